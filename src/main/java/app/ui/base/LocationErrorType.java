/*
 * Two location error kinds, each carrying a fixed message key that getMessage returns; the view
 * model passes them to showError and hideError.
 */
package app.ui.base;

public enum LocationErrorType implements HasMessage {
    LOCATION_SETTINGS_ERROR("location_settings_message"),
    MISSING_PERMISSIONS_ERROR("missing_permission_message");

    public final String message;

    LocationErrorType(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
