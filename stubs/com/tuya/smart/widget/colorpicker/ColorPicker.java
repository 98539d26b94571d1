// Stand-in for the vendor SDK's hue wheel colour picker (not served): the members the app uses.
package com.tuya.smart.widget.colorpicker;

import android.content.Context;
import android.view.View;

public class ColorPicker extends View {
    private OnColorSelectedListener mOnColorSelectedListener;

    public ColorPicker(Context context) {
        super(context);
    }

    public native void showColorWheel();

    /**
     * Hue in degrees, 0 to 360.
     */
    public native void setHue(float hue);

    public native void setCenterCircleColor(int color);

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mOnColorSelectedListener = listener;
    }

    public interface OnColorSelectedListener {
        void a(int color);
    }
}
