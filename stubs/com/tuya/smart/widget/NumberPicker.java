// Stand-in for the vendor SDK's number picker widget (not served): the members the app uses.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NumberPicker extends LinearLayout {
    private OnValueChangeListener mOnValueChangeListener;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public native void setDisplayedValues(String[] displayedValues);

    public native void setMaxValue(int maxValue);

    public native void setValue(int value);

    public native void setWrapSelectorWheel(boolean wrapSelectorWheel);

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public interface Formatter {
        /**
         * Text shown for a picker value.
         */
        String a(int value);
    }
}
