package app.ui.base;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.beldemex.docademic.commons.exception.NetworkException;
import com.beldemex.docademic.commons.exception.UseCaseException;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.domain.core.Event;
import app.permission.PermissionHelper;
import app.util.StringResolver;
import logging.Logger;

/**
 * Base of the screens' view models: the loading flag, the errors the screen shows, one-shot
 * snackbar messages and the permissions the screen needs.
 */
public abstract class BaseViewModel extends ViewModel {
    public final StringResolver stringResolver;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /** The errors shown now, each naming its message by key. */
    public final MediatorLiveData<Set<HasMessage>> errors = new MediatorLiveData<>();
    /** The message key of the first error shown, for the shared retry layout; null with none. */
    public final MediatorLiveData<String> title = new MediatorLiveData<>();
    public final MutableLiveData<Event<String>> snackbarMessage = new MutableLiveData<>();
    /** Whether the permissions of getPermissions() are granted; set once they are asked. */
    public final MutableLiveData<Boolean> permissionResult = new MutableLiveData<>();
    private WeakReference<BaseFragment> fragment;

    public BaseViewModel(StringResolver stringResolver) {
        this.stringResolver = stringResolver;
        errors.setValue(Collections.emptySet());
        title.addSource(errors, shown -> title.setValue(shown.isEmpty() ? null : shown.iterator().next().getMessage()));
    }

    public void showLoading() {
        loading.setValue(Boolean.TRUE);
    }

    public void hideLoading() {
        loading.setValue(Boolean.FALSE);
    }

    public void showError(HasMessage error) {
        Set<HasMessage> shown = new LinkedHashSet<>(errors.getValue());
        if (shown.add(error)) errors.setValue(Collections.unmodifiableSet(shown));
    }

    public void hideError(HasMessage error) {
        Set<HasMessage> shown = new LinkedHashSet<>(errors.getValue());
        if (shown.remove(error)) errors.setValue(Collections.unmodifiableSet(shown));
    }

    /** Reports a failed use case and shows its message, the backend's when it gave one. */
    public void postError(UseCaseException exception) {
        Logger.error(exception);
        String message = "";
        if (exception.getCause() instanceof NetworkException) {
            String key = ((NetworkException) exception.getCause()).localeKey;
            if (key != null) message = stringResolver.getString(key);
        }
        if (message.isEmpty()) message = stringResolver.getString("default_error_message");
        snackbarMessage.postValue(new Event<>(message));
    }

    /** The permissions the screen needs; none unless a subclass names them. */
    public String[] getPermissions() {
        return new String[0];
    }

    public LiveData<Boolean> getPermissionsGranted() {
        return permissionResult;
    }

    /** The retry of the shared error layout, called with the screen's context. */
    public void onContextAvailable(Context context) {
    }

    /** Takes the screen's fragment, then asks it for the permissions the view model needs. */
    public void attachFragment(BaseFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
        checkPermissions();
    }

    /** Asks the attached fragment for the permissions; granted ones are reported at once. */
    public void checkPermissions() {
        BaseFragment attached = fragment != null ? fragment.get() : null;
        if (attached != null && PermissionHelper.PermissionHelperCompanion.requestPermissions(attached, getPermissions())) {
            permissionResult.setValue(Boolean.TRUE);
        }
    }
}
