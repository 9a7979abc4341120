/*
 * Creates a new DeviceValidationFragment on every get(), passing the AnalyticsListener from the
 * first provider and the ViewModelProvider.Factory from the second, both fetched at that call and
 * in the fragment constructor's argument order.
 */
package app.login;

import com.beldemex.docademic.ui.login.DeviceValidationFragment;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class DeviceValidationFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> authRepositoryProvider;
    public final Provider<Factory> viewModelStoreOwnerProvider;

    public DeviceValidationFragmentFactory(Provider<AnalyticsListener> provider, Provider<Factory> provider2) {
        this.authRepositoryProvider = provider;
        this.viewModelStoreOwnerProvider = provider2;
    }

    @Override
    public Object get() {
        return new DeviceValidationFragment(this.authRepositoryProvider.get(), this.viewModelStoreOwnerProvider.get());
    }
}
