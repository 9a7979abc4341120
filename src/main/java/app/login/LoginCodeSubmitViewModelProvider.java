/*
 * Creates a fresh LoginCodeSubmitViewModel on each get() call by pulling one instance from each of
 * four injected providers and passing them to its constructor. repoProvider supplies the
 * StringResolver, dataSourceProvider the PreferenceStorage, validatorProvider the ConfigSource and
 * sessionProvider the LinkHighlighter.
 */
package app.login;

import app.config.ConfigSource;
import app.preferences.PreferenceStorage;
import app.util.LinkHighlighter;
import app.util.StringResolver;

import javax.inject.Provider;

public final class LoginCodeSubmitViewModelProvider implements Provider {
    public final Provider<StringResolver> repoProvider;
    public final Provider<PreferenceStorage> dataSourceProvider;
    public final Provider<ConfigSource> validatorProvider;
    public final Provider<LinkHighlighter> sessionProvider;

    @Override
    public Object get() {
        StringResolver stringResolver = this.repoProvider.get();
        PreferenceStorage preferenceStorage = this.dataSourceProvider.get();
        ConfigSource configSource = this.validatorProvider.get();
        LinkHighlighter linkHighlighter = this.sessionProvider.get();
        // The four argument types are all different, so a swap among them here would not compile.
        return new LoginCodeSubmitViewModel(stringResolver, preferenceStorage, configSource, linkHighlighter);
    }

    public LoginCodeSubmitViewModelProvider(Provider<StringResolver> repoProvider, Provider<PreferenceStorage> dataSourceProvider, Provider<ConfigSource> validatorProvider, Provider<LinkHighlighter> sessionProvider) {
        this.repoProvider = repoProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.validatorProvider = validatorProvider;
        this.sessionProvider = sessionProvider;
    }
}
