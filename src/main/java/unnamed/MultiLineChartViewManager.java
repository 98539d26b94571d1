package unnamed;

import android.view.View;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.syteno.stencil.model.reactnative.view.TYRCTMultiLineChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * MultiLineChart的ViewManager
 */
public class MultiLineChartViewManager extends SimpleViewManager{
    /**
     * Manager for the multi-line chart view; the axis sizes come from the layout style, not from
     * props.
     */
    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createChart(reactContext);
    }

    @Override
    protected void onAfterUpdateTransaction(View view) {
        // Runs after each batch of props is applied, so the axis sizes are refreshed from the
        // style on every update.
        updateAxes((TYRCTMultiLineChart) view);
    }

    @Override
    public String getName() {
        return "TYRCTMultiLineChartView";
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        // Every chart's shadow node is kept until its view is dropped, and updateAxes reads the
        // style size of the one that belongs to the view being updated.
        LayoutShadowNode shadowNode = super.createShadowNodeInstance();
        shadowNodes.add(shadowNode);
        return shadowNode;
    }

    @Override
    public void onDropViewInstance(View view) {
        super.onDropViewInstance(view);
        shadowNodes.remove(shadowNodeOf(view));
    }

    /**
     * Filled on the thread that makes shadow nodes and read on the UI thread.
     */
    private final List<LayoutShadowNode> shadowNodes = new CopyOnWriteArrayList<>();
    protected TYRCTMultiLineChart createChart(ThemedReactContext reactContext){
        return new TYRCTMultiLineChart(reactContext);
    }

    /**
     * The view's id is its React tag, which its shadow node holds too.
     */
    private LayoutShadowNode shadowNodeOf(View view) {
        for (LayoutShadowNode shadowNode : shadowNodes) {
            if (shadowNode.getReactTag() == view.getId()) {
                return shadowNode;
            }
        }
        return null;
    }

    protected void updateAxes(TYRCTMultiLineChart view){
        // Requires createShadowNodeInstance to have run before for this view, otherwise shadowNode
        // is null here.
        LayoutShadowNode shadowNode = shadowNodeOf(view);
        view.setXAxisWidth(shadowNode.getStyleWidth());
        view.setYAxisHeight(shadowNode.getStyleHeight());
    }

    @ReactProp(name = "index")
    public void setIndex(TYRCTMultiLineChart chat, int index) {
        chat.setIndex(index);
    }

    @ReactProp(name = "isShowGrid")
    public void setIsShowGrid(TYRCTMultiLineChart chat, boolean isShowGrid) {
        chat.setIsShowGrid(isShowGrid);
    }

    @ReactProp(name = "gridColor")
    public void setGridColor(TYRCTMultiLineChart chat, String gridColor) {
        chat.setGridColor(gridColor);
    }

    @ReactProp(name = "axisLineColor")
    public void setAxisLineColor(TYRCTMultiLineChart chat, String axisLineColor) {
        chat.setAxisLineColor(axisLineColor);
    }

    @ReactProp(name = "yAxisTitleArray")
    public void setYAxisTitleArray(TYRCTMultiLineChart chat, ReadableArray yAxisTitleArray) {
        chat.setYAxisTitleArray(toStringArray(yAxisTitleArray));
    }

    @ReactProp(name = "yTextColor")
    public void setYTextColor(TYRCTMultiLineChart chat, String yTextColor) {
        chat.setYTextColor(yTextColor);
    }

    /**
     * With defaultFloat 0, a prop that is removed in JS is set back to 0 rather than kept.
     */
    @ReactProp(name = "yTextFontSize", defaultFloat = 0)
    public void setYTextFontSize(TYRCTMultiLineChart chat, float yTextFontSize) {
        chat.setYTextFontSize(yTextFontSize);
    }

    @ReactProp(name = "xAxisPerWidth", defaultFloat = 0)
    public void setXAxisPerWidth(TYRCTMultiLineChart chat, float xAxisPerWidth) {
        chat.setXAxisPerWidth(xAxisPerWidth);
    }

    @ReactProp(name = "xAxisTitleArray")
    public void setXAxisTitleArray(TYRCTMultiLineChart chat, ReadableArray xAxisTitleArray) {
        chat.setXAxisTitleArray(toStringArray(xAxisTitleArray));
    }

    @ReactProp(name = "xTextColor")
    public void setXTextColor(TYRCTMultiLineChart chat, String xTextColor) {
        chat.setXTextColor(xTextColor);
    }

    @ReactProp(name = "xTextFontSize", defaultFloat = 0)
    public void setXTextFontSize(TYRCTMultiLineChart chat, float xTextFontSize) {
        chat.setXTextFontSize(xTextFontSize);
    }

    @ReactProp(name = "dataList")
    public void setDataList(TYRCTMultiLineChart chat, ReadableMap map) {
        // Only array-valued entries are kept, each reduced to its string elements; entries of any
        // other type are dropped without error. A null map, the prop taken away in JS, gives none.
        ReadableMapKeySetIterator it = (map != null ? map : new JavaOnlyMap()).keySetIterator();
        Map<String, String[]> resultMap = new HashMap<>();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            ReadableType type = map.getType(key);
            switch (type) {
                case Array:
                    resultMap.put(key, toStringArray(map.getArray(key)));
                    break;
            }
        }
        // Keys are passed on unchanged, in the same form as the keys read by setLineColors.
        chat.setPointsMap(resultMap);
    }

    @ReactProp(name = "lineColors")
    public void setLineColors(TYRCTMultiLineChart chat, ReadableMap map) {
        // Only string values are kept; a colour given as a number or null is dropped, and a null
        // map gives none.
        ReadableMapKeySetIterator it = (map != null ? map : new JavaOnlyMap()).keySetIterator();
        Map<String, String> resultMap = new HashMap<>();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            ReadableType type = map.getType(key);
            switch (type) {
                case String:
                    resultMap.put(key, map.getString(key));
                    break;
            }
        }
        chat.setPointsColorMap(resultMap);
    }

    /**
     * Non-string elements are skipped, not converted: ["1", 2, "3"] gives {"1", "3"}. An empty
     * array, or one with no strings, gives an empty array, never null; so does a null array, the
     * prop taken away in JS.
     */
    private String[] toStringArray(ReadableArray fontArray) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; fontArray != null && i < fontArray.size(); i++) {
            ReadableType type = fontArray.getType(i);
            switch (type) {
                case String:
                    list.add(fontArray.getString(i));
                    break;
            }
        }
        String[] array = list.size()==0 ? new String[0] : list.toArray(new String[list.size()]);
        return array;
    }

}
