package com.syteno.stencil.model.reactnative.view;

import android.content.Context;
import android.widget.SeekBar;

/**
 * Slider over a value range with a step; progress stays the SeekBar's own.
 */
public class TYRCTSeekBar extends SeekBar {

    public TYRCTSeekBar(Context context) {
        super(context);
    }

    public native void setValue(double value);

    public native void setMinValue(double min);

    public native void setMaxValue(double max);

    public native void setStep(double step);
}
