/*
 * Provider that creates a new PhoneRecoveryConfirmFragment on each get(), passing an
 * AnalyticsListener and a ViewModelFactory fetched from their providers at call time rather than
 * at construction.
 */
package app.recovery.phone;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.recovery.PhoneRecoveryConfirmFragment;

import javax.inject.Provider;

public final class PhoneRecoveryConfirmProvider implements Provider {

    public final Provider<AnalyticsListener> callbacks;

    public final Provider<ViewModelFactory> dataSource;

    public PhoneRecoveryConfirmProvider(Provider<AnalyticsListener> callbacks, Provider<ViewModelFactory> dataSource) {
        this.callbacks = callbacks;
        this.dataSource = dataSource;
    }

    @Override
    public final Object get() {
        return new PhoneRecoveryConfirmFragment(callbacks.get(), dataSource.get());
    }
}
