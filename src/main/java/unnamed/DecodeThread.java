package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.syteno.stencil.component.qrcode.android.CaptureActivity;

import java.util.Collection;
import java.util.Map;

/**
 * Thread that decodes the capture screen's preview frames.
 */
public final class DecodeThread extends Thread {
    private final CaptureActivity activity;
    private final Collection<BarcodeFormat> decodeFormats;
    private final Map<DecodeHintType, ?> baseHints;
    private final String characterSet;
    private final ResultPointCallback resultPointCallback;

    public DecodeThread(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                        Map<DecodeHintType, ?> baseHints, String characterSet,
                        ResultPointCallback resultPointCallback) {
        this.activity = activity;
        this.decodeFormats = decodeFormats;
        this.baseHints = baseHints;
        this.characterSet = characterSet;
        this.resultPointCallback = resultPointCallback;
    }
}
