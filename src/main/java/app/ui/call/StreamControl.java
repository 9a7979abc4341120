package app.ui.call;

/**
 * The call controls the patient switches on and off.
 */
public enum StreamControl {
    MUTE,
    CAMERA,
    SPEAKER
}
