/*
 * Runs a looper on its own thread and decodes barcodes in raw preview frames with one
 * MultiFormatReader whose hints are set in the constructor. After start(), getHandler() blocks
 * until run() has made the handler. Decode messages posted there are handled one at a time, in
 * order, and each answers the capture screen's handler. A quit message stops the looper, which
 * ends the thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.syteno.stencil.R;
import com.syteno.stencil.component.qrcode.android.CaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Thread that decodes the capture screen's preview frames: a decode message (width, height,
 * frame) answers the screen's handler with decode_succeeded (the Result) or decode_failed.
 */
public final class DecodeThread extends Thread implements Handler.Callback {
    private final CaptureActivity activity;
    private final Collection<BarcodeFormat> decodeFormats;
    private final Map<DecodeHintType, ?> baseHints;
    private final String characterSet;
    private final ResultPointCallback resultPointCallback;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                        Map<DecodeHintType, ?> baseHints, String characterSet,
                        ResultPointCallback resultPointCallback) {
        this.activity = activity;
        this.decodeFormats = decodeFormats;
        this.baseHints = baseHints;
        this.characterSet = characterSet;
        this.resultPointCallback = resultPointCallback;
        // Starts from a copy of baseHints, so the caller's map is left untouched; the puts below
        // override its entries for the same keys.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // Null or empty formats narrow the search to QR codes only; a set such as {EAN_13} passes
        // through as given.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        reader.setHints(hints);
    }

    /**
     * Waits for run() to count the latch down; if interrupted, it restores the interrupt flag and
     * returns the field as it stands, which may be null.
     */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must exist before the Handler is made on this thread, and the latch opens
        // only after that, so waiters get a usable handler.
        Looper.prepare();
        handler = new Handler(this);
        handlerInitLatch.countDown();
        Looper.loop();
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
        return true;
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        try {
            // The source spans the whole frame from 0,0, so a 640x480 frame is read as all its
            // 640x480 luminance bytes, unmirrored.
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Runs whether or not a code was found, so no state carries into the next frame.
            reader.reset();
        }
        // If the capture screen has no handler at that moment, the outcome is dropped.
        Handler target = activity.getHandler();
        if (target != null) {
            if (rawResult != null) {
                Message.obtain(target, R.id.decode_succeeded, rawResult).sendToTarget();
            } else {
                Message.obtain(target, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
