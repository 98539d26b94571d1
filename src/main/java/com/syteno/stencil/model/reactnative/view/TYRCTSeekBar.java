/*
 * SeekBar driven by value props. Min, max, step and value are stored as doubles, and every setter
 * recomputes the bar's integer max and progress from all four. Props that arrive one by one pass
 * through intermediate states: a value set first is scaled against the default 0 to 1 range.
 */
package com.syteno.stencil.model.reactnative.view;

import android.content.Context;
import android.widget.SeekBar;

/**
 * Slider over a value range with a step; progress stays the SeekBar's own.
 */
public class TYRCTSeekBar extends SeekBar {
    private double mMinValue = 0;
    private double mMaxValue = 1;
    private double mStep = 0;
    private double mValue = 0;

    public TYRCTSeekBar(Context context) {
        super(context);
    }

    public void setValue(double value) {
        mValue = value;
        update();
    }

    public void setMinValue(double min) {
        mMinValue = min;
        update();
    }

    public void setMaxValue(double max) {
        mMaxValue = max;
        update();
    }

    public void setStep(double step) {
        mStep = step;
        update();
    }

    /**
     * One progress unit per step; without a step the range is divided into 128 units.
     */
    private void update() {
        // With min 0, max 10 and step 0.5 the bar max is 20, and value 3 gives progress 6. Without
        // a step, a range of 0 to 256 gives a unit of 2.
        double unit = mStep > 0 ? mStep : (mMaxValue - mMinValue) / 128;
        // With no step, a zero or reversed range leaves the bar as it was.
        if (unit <= 0) {
            return;
        }
        setMax((int) Math.round((mMaxValue - mMinValue) / unit));
        setProgress((int) Math.round((mValue - mMinValue) / unit));
    }
}
