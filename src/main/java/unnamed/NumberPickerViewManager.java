/*
 * Creates a number picker whose displayed labels, current value and wrap setting all come from one
 * values map, and reports each value change to JavaScript as a topChange event carrying the new
 * value.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tuya.smart.widget.NumberPicker;

/**
 * NumberPicker的ViewManager
 */
public class NumberPickerViewManager extends ViewGroupManager{

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createNumberPicker(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTNumberPicker";
    }

    /**
     * Shared by all pickers this manager creates; it holds the context of the most recent one, and
     * every change listener sends through it.
     */
    private ReactContext reactContext;
    protected NumberPicker createNumberPicker(ThemedReactContext reactContext){
        this.reactContext = reactContext;
        return new NumberPicker(reactContext);
    }

    @ReactProp(name = "values")
    public void setValues(NumberPicker picker, ReadableMap values) {
        // Nothing changes unless displayedValues is present with at least one entry; value and
        // wrapSelectorWheel are ignored otherwise.
        if (values.hasKey("displayedValues")) {
            ReadableArray array = values.getArray("displayedValues");
            int len = array != null ? array.size() : 0;
            if (len > 0) {
                String[] displayedValues = new String[len];
                for (int i = 0; i < len; i++) {
                    displayedValues[i] = array.getString(i);
                }
                picker.setDisplayedValues(displayedValues);
                // The maximum is the last label index: three labels give a maximum of 2.
                picker.setMaxValue(len - 1);
                if (values.hasKey("value")) {
                    // Applied only after the labels and maximum for this update are in place.
                    picker.setValue(values.getInt("value"));
                }
                if (values.hasKey("wrapSelectorWheel")) {
                    picker.setWrapSelectorWheel(values.getBoolean("wrapSelectorWheel"));
                }
                // Replaced on each values update, so one change sends one event.
                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        WritableMap event = Arguments.createMap();
                        event.putInt("value", newVal);
                        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                                picker.getId(),
                                "topChange",//此处确定事件名称，在JS中需要相对应的名称
                                event);
                    }
                });
            }
        }
    }
}
