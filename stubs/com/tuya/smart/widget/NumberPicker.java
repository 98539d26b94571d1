// Stand-in for the vendor SDK's number picker widget (not served): the members the app uses.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {
    private OnValueChangeListener mOnValueChangeListener;
    private int mMinValue;
    private int mMaxValue;
    private int mValue;
    private Formatter mFormatter;
    private TextView mText;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The values show as these texts.
     */
    public void setDisplayedValues(final String[] displayedValues) {
        setFormatter(new Formatter() {
            @Override
            public String a(int value) {
                return displayedValues[value];
            }
        });
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        setValue(mValue);
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        setValue(mValue);
    }

    /**
     * The value, kept within the bounds, shown through the formatter.
     */
    public void setValue(int value) {
        mValue = Math.max(mMinValue, Math.min(mMaxValue, value));
        if (mText == null) {
            mText = new TextView(getContext());
            addView(mText);
        }
        mText.setText(mFormatter == null ? String.valueOf(mValue) : mFormatter.a(mValue));
    }

    public int getValue() {
        return mValue;
    }

    public void setFormatter(Formatter formatter) {
        mFormatter = formatter;
        setValue(mValue);
    }

    /**
     * The stand-in shows one value: it has no wheel to wrap.
     */
    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
    }

    /**
     * The listener is only stored: this stub has no scrolling and never calls it, unlike a picker
     * that reports each change the user makes.
     */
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
