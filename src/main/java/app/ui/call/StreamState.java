package app.ui.call;

/**
 * The state of the patient's side of the call: camera, speaker and microphone.
 */
public final class StreamState {
    public final boolean cameraOn;
    public final boolean speakerOn;
    public final boolean muted;

    public StreamState(boolean cameraOn, boolean speakerOn, boolean muted) {
        this.cameraOn = cameraOn;
        this.speakerOn = speakerOn;
        this.muted = muted;
    }

    /** The same state with the control switched. */
    public StreamState toggle(StreamControl control) {
        switch (control) {
            case CAMERA:
                return new StreamState(!cameraOn, speakerOn, muted);
            case SPEAKER:
                return new StreamState(cameraOn, !speakerOn, muted);
            default:
                return new StreamState(cameraOn, speakerOn, !muted);
        }
    }
}
