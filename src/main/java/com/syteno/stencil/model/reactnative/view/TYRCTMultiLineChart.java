package com.syteno.stencil.model.reactnative.view;

import android.content.Context;
import android.view.View;

import com.facebook.yoga.YogaValue;

import java.util.Map;

/**
 * Line chart of several series keyed by name; colours are CSS colour strings.
 */
public class TYRCTMultiLineChart extends View {

    public TYRCTMultiLineChart(Context context) {
        super(context);
    }

    /**
     * The style width of the view's shadow node.
     */
    public native void setXAxisWidth(YogaValue width);

    public native void setYAxisHeight(YogaValue height);

    public native void setIndex(int index);

    public native void setIsShowGrid(boolean isShowGrid);

    public native void setGridColor(String color);

    public native void setAxisLineColor(String color);

    public native void setYAxisTitleArray(String[] titles);

    public native void setYTextColor(String color);

    public native void setYTextFontSize(float size);

    public native void setXAxisPerWidth(float width);

    public native void setXAxisTitleArray(String[] titles);

    public native void setXTextColor(String color);

    public native void setXTextFontSize(float size);

    public native void setPointsMap(Map<String, String[]> points);

    public native void setPointsColorMap(Map<String, String> colors);
}
