/*
 * Connects zxing's decoder to the scanner's viewfinder: each candidate point the decoder reports
 * while it looks for a code is passed on to ViewfinderView, unchanged.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.syteno.stencil.component.qrcode.view.ViewfinderView;

public final class ViewfinderResultPointCallback implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    /**
     * The decoder saw part of a code: the viewfinder shows it.
     */
    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
