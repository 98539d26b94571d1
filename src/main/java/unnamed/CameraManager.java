/*
 * Callers go through openDriver, then startPreview, then requestPreviewFrame once for each frame
 * they want; stopPreview and closeDriver undo them. Every method, including the camera's callback,
 * is synchronized on the instance, so the callback and the callers never run on camera, previewing
 * and previewHandler at the same time.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the camera for the QR capture screen and drives its preview: each requested preview frame
 * goes to the handler as (message, width, height, data).
 */
public final class CameraManager implements Camera.PreviewCallback {
    private Camera camera;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A second open keeps the existing camera and only sets the display again.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                // Thrown when Camera.open() returns null.
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // The pending one-shot callback is cleared before the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
        // Cleared even when not previewing, so a frame that arrives late finds no handler and is
        // dropped.
        previewHandler = null;
    }

    /**
     * The next preview frame goes to the handler as the given message.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        // Ignored unless the preview is running, so no frame comes back before startPreview.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            // A one-shot callback fires for a single frame only.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {
        if (previewHandler != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The handler gets the preview size as arg1 and arg2 and the raw bytes as obj.
            previewHandler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
            // One frame per request: later frames wait for the next requestPreviewFrame.
            previewHandler = null;
        }
    }
}
