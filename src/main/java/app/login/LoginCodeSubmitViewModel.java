package app.login;

import androidx.lifecycle.MutableLiveData;

import app.config.ConfigSource;
import app.domain.core.Event;
import app.preferences.PreferenceStorage;
import app.ui.base.BaseViewModel;
import app.util.LinkHighlighter;
import app.util.StringResolver;

import javax.inject.Inject;

/**
 * View model of the terms and conditions dialog: the links in its text (terms, privacy, privacy
 * notice, their URLs from the configuration), the confirming check box and the accept button.
 * Accepting the terms turns analytics on.
 */
public final class LoginCodeSubmitViewModel extends BaseViewModel {

    /** What the dialog does once the button is pressed. */
    public enum Action {
        TERMS_ACCEPTED
    }

    public final StringResolver stringProvider;
    public final PreferenceStorage terms;
    public final ConfigSource configSource;
    public final LinkHighlighter linkifier;
    /** The URL of a link tapped in the text, to be opened in the browser. */
    public final MutableLiveData<Event<String>> submitCode = new MutableLiveData<>();
    /** Whether the check box is ticked; the accept button is enabled only then. */
    public final MutableLiveData<Boolean> termsChecked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<Action>> actions = new MutableLiveData<>();

    @Inject
    public LoginCodeSubmitViewModel(StringResolver stringResolver, PreferenceStorage preferenceStorage, ConfigSource configSource, LinkHighlighter linkHighlighter) {
        super(stringResolver);
        this.stringProvider = stringResolver;
        this.terms = preferenceStorage;
        this.configSource = configSource;
        this.linkifier = linkHighlighter;
    }
}
