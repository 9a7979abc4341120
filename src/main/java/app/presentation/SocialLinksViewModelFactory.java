/*
 * Creates a new SocialLinksViewModel on each get() call from a string resolver, a config source
 * and an analytics listener, all resolved when get() runs.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.util.StringResolver;

import javax.inject.Provider;

public final class SocialLinksViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<ConfigSource> configProvider;
    public final Provider<AnalyticsListener> analyticsHelperProvider;

    public SocialLinksViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<ConfigSource> configProvider, Provider<AnalyticsListener> analyticsHelperProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.configProvider = configProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public Object get() {
        // The config source supplies the social account ids that each open call reads, and the
        // analytics listener logs which network was opened.
        return new SocialLinksViewModel(this.stringResolverProvider.get(), this.configProvider.get(), this.analyticsHelperProvider.get());
    }
}
