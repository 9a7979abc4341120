/*
 * Provider that returns a new PhoneRecoveryVerifyFragment on every get(), fetching the
 * AnalyticsListener and ViewModelFactory it needs from the stored providers at that time.
 */
package app.recovery.phone;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.recovery.PhoneRecoveryVerifyFragment;

import javax.inject.Provider;

public final class PhoneRecoveryVerifyProvider implements Provider {

    public final Provider<AnalyticsListener> callbacks;

    public final Provider<ViewModelFactory> dataSource;

    public PhoneRecoveryVerifyProvider(Provider<AnalyticsListener> callbacks, Provider<ViewModelFactory> dataSource) {
        this.callbacks = callbacks;
        this.dataSource = dataSource;
    }

    @Override
    public final Object get() {
        return new PhoneRecoveryVerifyFragment(callbacks.get(), dataSource.get());
    }
}
