/*
 * Paints the scan overlay on each draw, sized from the view alone: a centred square two thirds of
 * the shorter side. Decoder callbacks only set a flag and post a redraw. The flag is cleared after
 * every draw, so the green border lasts one frame unless new points keep arriving.
 */
package com.syteno.stencil.component.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

/**
 * Draws the scan frame over the camera preview: the preview outside a centred square is dimmed,
 * and the square's border turns green while the decoder sees parts of a code.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * volatile because it is written on the decoder's thread and read and cleared on the UI
     * thread.
     */
    private volatile boolean pointsSeen;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    /**
     * Called from the decoder's thread.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        pointsSeen = true;
        // postInvalidate rather than invalidate, because this runs off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For example, a 1080x1920 view gives side 720, left 180 and top 600.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        paint.setStyle(Paint.Style.FILL);
        // Translucent black. The four bands below cover everything outside the square without
        // overlapping.
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, width, top + side, paint);
        canvas.drawRect(0, top + side, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(pointsSeen ? Color.GREEN : Color.WHITE);
        canvas.drawRect(left, top, left + side, top + side, paint);
        pointsSeen = false;
    }
}
