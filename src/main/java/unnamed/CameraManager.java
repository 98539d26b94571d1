package unnamed;

/**
 * Opens the camera for the QR capture screen and drives its preview.
 */
public final class CameraManager {

    public native void startPreview();
}
