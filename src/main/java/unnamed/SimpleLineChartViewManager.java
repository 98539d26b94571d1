/*
 * Passes React props for a single-line chart straight to the chart view: axis sizes and limits,
 * label arrays and colours, point values and colours, and a shadow colour with its opacity. Array
 * props go through toStringArray, which keeps only string elements, so the chart always receives a
 * non-null String array. No value is checked or converted here; colours arrive as the strings
 * JavaScript sent.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.syteno.stencil.model.reactnative.view.TYRCTSimpleLineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * LineChart的ViewManager
 */
public class SimpleLineChartViewManager extends SimpleViewManager {
    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createSimpleLineChart(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTLineChartView";
    }

    protected TYRCTSimpleLineChart createSimpleLineChart(ThemedReactContext reactContext){
        return new TYRCTSimpleLineChart(reactContext);
    }

    /**
     * With no default given, removing this prop in JS passes 0, as it does for yAxisNum.
     */
    @ReactProp(name = "index")
    public void setIndex(TYRCTSimpleLineChart chat, int index) {
        chat.setIndex(index);
    }

    /**
     * defaultFloat = 0 means removing the prop in JS passes 0 to the chart rather than leaving the
     * last value in place.
     */
    @ReactProp(name = "yAxisHeight", defaultFloat = 0)
    public void setYAxisHeight(TYRCTSimpleLineChart chat, float yAxisHeight) {
        chat.setYAxisHeight(yAxisHeight);
    }

    @ReactProp(name = "yAxisMax", defaultFloat = 0)
    public void setYAxisMax(TYRCTSimpleLineChart chat, float yAxisMax) {
        chat.setYAxisMax(yAxisMax);
    }

    @ReactProp(name = "yAxisNum")
    public void setYAxisNum(TYRCTSimpleLineChart chat, int yAxisNum) {
        chat.setYAxisNum(yAxisNum);
    }

    @ReactProp(name = "yTextColor")
    public void setYTextColor(TYRCTSimpleLineChart chat, String yTextColor) {
        chat.setYTextColor(yTextColor);
    }

    @ReactProp(name = "yTextFontSize", defaultFloat = 0)
    public void setYTextFontSize(TYRCTSimpleLineChart chat, float yTextFontSize) {
        chat.setYTextFontSize(yTextFontSize);
    }

    @ReactProp(name = "xAxisWidth", defaultFloat = 0)
    public void setXAxisWidth(TYRCTSimpleLineChart chat, float xAxisWidth) {
        chat.setXAxisWidth(xAxisWidth);
    }

    @ReactProp(name = "xAxisTitleArray")
    public void setXAxisTitleArray(TYRCTSimpleLineChart chat, ReadableArray xAxisTitleArray) {
        // ["Mon", "Tue", 3] reaches the chart as {"Mon", "Tue"}, so the x titles can end up
        // shorter than the array JS sent.
        chat.setXAxisTitleArray(toStringArray(xAxisTitleArray));
    }

    @ReactProp(name = "xTextColor")
    public void setXTextColor(TYRCTSimpleLineChart chat, String xTextColor) {
        chat.setXTextColor(xTextColor);
    }

    @ReactProp(name = "xTextFontSize", defaultFloat = 0)
    public void setXTextFontSize(TYRCTSimpleLineChart chat, float xTextFontSize) {
        chat.setXTextFontSize(xTextFontSize);
    }

    @ReactProp(name = "pointColor")
    public void setPointColor(TYRCTSimpleLineChart chat, String pointColor) {
        chat.setPointColor(pointColor);
    }

    @ReactProp(name = "pointArray")
    public void setPointArray(TYRCTSimpleLineChart chat, ReadableArray pointArray) {
        // Point values travel as strings; numbers in pointArray are dropped, so [1, "2"] reaches
        // the chart as {"2"}.
        chat.setPointArray(toStringArray(pointArray));
    }

    @ReactProp(name = "pointTextColor")
    public void setPointTextColor(TYRCTSimpleLineChart chat, String pointTextColor) {
        chat.setPointTextColor(pointTextColor);
    }

    @ReactProp(name = "pointTextFontSize", defaultFloat = 0)
    public void setPointTextFontSize(TYRCTSimpleLineChart chat, float pointTextFontSize) {
        chat.setPointTextFontSize(pointTextFontSize);
    }

    @ReactProp(name = "shadowColor")
    public void setShadowColor(TYRCTSimpleLineChart chat, String shadowColor) {
        chat.setShadowColor(shadowColor);
    }

    /**
     * No defaultFloat is declared and a float prop then defaults to 0, so removing it passes an
     * opacity of 0.
     */
    @ReactProp(name = "shadowColorOpacity")
    public void setShadowColorOpacity(TYRCTSimpleLineChart chat, float shadowColorOpacity) {
        chat.setShadowColorOpacity(shadowColorOpacity);
    }

    /**
     * Non-string elements are skipped: ["a", 5] gives {"a"}. No strings at all, or a null array
     * (the prop taken away in JS), gives an empty array, never null.
     */
    private String[] toStringArray(ReadableArray fontArray) {
        List<String> list = new ArrayList<String>();
        // The null check sits in the loop condition, so a null array makes zero passes instead of
        // throwing.
        for (int i = 0; fontArray != null && i < fontArray.size(); i++) {
            ReadableType type = fontArray.getType(i);
            // Only the String case is handled; Number, Boolean, Null, Map and Array elements fall
            // through the switch without being added.
            switch (type) {
                case String:
                    list.add(fontArray.getString(i));
                    break;
            }
        }
        // Sizing the target array to the list lets toArray fill and return that same array.
        String[] array = list.size()==0 ? new String[0] : list.toArray(new String[list.size()]);
        return array;
    }
}
