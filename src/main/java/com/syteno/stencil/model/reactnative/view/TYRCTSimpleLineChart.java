package com.syteno.stencil.model.reactnative.view;

import android.content.Context;
import android.view.View;

/**
 * Line chart of one series; colours are CSS colour strings.
 */
public class TYRCTSimpleLineChart extends View {

    public TYRCTSimpleLineChart(Context context) {
        super(context);
    }

    public native void setIndex(int index);

    public native void setYAxisHeight(float yAxisHeight);

    public native void setYAxisMax(float yAxisMax);

    public native void setYAxisNum(int yAxisNum);

    public native void setYTextColor(String color);

    public native void setYTextFontSize(float size);

    public native void setXAxisWidth(float xAxisWidth);

    public native void setXAxisTitleArray(String[] titles);

    public native void setXTextColor(String color);

    public native void setXTextFontSize(float size);

    public native void setPointColor(String color);

    public native void setPointArray(String[] points);

    public native void setPointTextColor(String color);

    public native void setPointTextFontSize(float size);

    public native void setShadowColor(String color);

    public native void setShadowColorOpacity(float opacity);
}
