/*
 * Decode state machine for the capture screen, running on the thread that creates it. It starts a
 * DecodeThread and asks the camera for one preview frame at a time to decode. It reacts to the
 * decode thread's succeeded and failed messages. State is PREVIEW while a frame is out, SUCCESS
 * after a hit, and DONE once stopDecoding has ended the thread.
 */
package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.syteno.stencil.R;

import java.util.Collection;
import java.util.Map;

import unnamed.CameraManager;
import unnamed.DecodeThread;
import unnamed.ViewfinderResultPointCallback;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
public final class CaptureActivityHandler extends Handler {

    private static String className = null;
    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;
    private final CameraManager cameraManager;

    static {
        fixHelper.fixfunc(new int[]{2555, 2556, 2557});
        className = CaptureActivityHandler.class.getSimpleName();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    enum State {
        PREVIEW, SUCCESS, DONE;

        State() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public CaptureActivityHandler(CaptureActivity activity,
                                  Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, baseHints,
                characterSet, new ViewfinderResultPointCallback(
                activity.getViewfinderView()));
        // The decode thread starts before the first frame request, which targets that thread's
        // handler.
        decodeThread.start();
        // Starting at SUCCESS lets the restartPreview call below pass its guard and request the
        // first frame.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreview();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreview();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            // A null bitmap and a scale of 1 are passed, so handleDecode works from the Result
            // alone.
            activity.handleDecode((Result) message.obj, null, 1f);
        } else if (message.what == R.id.decode_failed) {
            // No code in that frame: decode the next one.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public void stopDecoding() {
        state = State.DONE;
        cameraManager.stopPreview();
        // Asks the decode thread to end by sending a quit message to its own handler.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            // Waits at most half a second, so onPause cannot hang on a slow decode thread.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        // Drops results that were queued before the quit, so a late success cannot call
        // handleDecode after the pause.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    public void restartPreview() {
        // Acts only from SUCCESS. In PREVIEW a frame is already out, and in DONE the thread is
        // gone, so a stray restart does nothing.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            activity.drawViewfinder();
        }
    }

}
