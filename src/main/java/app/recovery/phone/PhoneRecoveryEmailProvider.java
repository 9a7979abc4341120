/*
 * Provider that builds a fresh PhoneRecoveryEmailFragment per get(), pulling its AnalyticsListener
 * and ViewModelFactory from the stored providers only when called.
 */
package app.recovery.phone;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.recovery.PhoneRecoveryEmailFragment;

import javax.inject.Provider;

public final class PhoneRecoveryEmailProvider implements Provider {

    public final Provider<AnalyticsListener> callbacks;

    public final Provider<ViewModelFactory> dataSource;

    public PhoneRecoveryEmailProvider(Provider<AnalyticsListener> callbacks, Provider<ViewModelFactory> dataSource) {
        this.callbacks = callbacks;
        this.dataSource = dataSource;
    }

    @Override
    public final Object get() {
        return new PhoneRecoveryEmailFragment(callbacks.get(), dataSource.get());
    }
}
