// Stand-in for the vendor SDK's hue wheel colour picker (not served): the members the app uses; a
// touch picks the hue at its angle around the centre.
package com.tuya.smart.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener mOnColorSelectedListener;
    private boolean mShowColorWheel;
    private float mHue;
    private int mCenterCircleColor;

    public ColorPicker(Context context) {
        super(context);
    }

    public void showColorWheel() {
        mShowColorWheel = true;
        invalidate();
    }

    /**
     * Hue in degrees, 0 to 360.
     */
    public void setHue(float hue) {
        mHue = hue;
        invalidate();
    }

    public void setCenterCircleColor(int color) {
        mCenterCircleColor = color;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mOnColorSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            setHue((float) (angle + 360) % 360);
            if (mOnColorSelectedListener != null) {
                mOnColorSelectedListener.a(Color.HSVToColor(new float[]{mHue, 1, 1}));
            }
        }
        return true;
    }

    /**
     * The wheel as a ring in the chosen hue, the centre in its own colour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (mShowColorWheel) {
            mPaint.setColor(Color.HSVToColor(new float[]{mHue, 1, 1}));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
        mPaint.setColor(mCenterCircleColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius / 2, mPaint);
    }

    public interface OnColorSelectedListener {
        void a(int color);
    }
}
