/*
 * Creates a seek bar view for React, forwards its range, step, value, raw progress and enabled
 * props to it, and reports the end of each drag to JavaScript. addEventEmitters attaches the
 * listener once per view; only onStopTrackingTouch sends anything, a topSlidingComplete event with
 * the bar's current progress, which the exported constants deliver to the JS onSlidingComplete
 * handler.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.syteno.stencil.model.reactnative.view.TYRCTSeekBar;

import java.util.Map;

public class SliderViewManager extends SimpleViewManager {

    @Override
    public String getName() {
        return "TYRCTSlider";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createSeekBar(reactContext);
    }

    @Override
    protected void addEventEmitters(ThemedReactContext reactContext, View view) {
        // React calls this after creating the view, so the listener is in place before any touch.
        addSeekBarListener(reactContext, (TYRCTSeekBar) view);
    }

    protected TYRCTSeekBar createSeekBar(ThemedReactContext reactContext) {
        return new TYRCTSeekBar(reactContext);
    }

    @ReactProp(name = "progress")
    public void setProgress(TYRCTSeekBar seekBar, int progress) {
        // Raw progress of the Android SeekBar, passed on separately from the value, minimumValue,
        // maximumValue and step props that TYRCTSeekBar handles itself.
        seekBar.setProgress(progress);
    }

    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        // Maps the native event name to a registration name, so JS receives topSlidingComplete
        // through an onSlidingComplete prop.
        return MapBuilder.of("topSlidingComplete",
                MapBuilder.of("registrationName", "onSlidingComplete"));
    }

    protected void addSeekBarListener(final ThemedReactContext reactContext, final TYRCTSeekBar seekBar) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                WritableMap map = Arguments.createMap();
                // The event carries the bar's integer progress, read when the finger lifts.
                map.putInt("progress", seekBar.getProgress());
                reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                        seekBar.getId(),
                        "topSlidingComplete",//此处确定事件名称，在JS中需要相对应的名称
                        map);
            }
        });
    }

    @ReactProp(name = "value", defaultDouble = 0.0)
    public void setValue(TYRCTSeekBar seekBar, double value) {
        seekBar.setValue(value);
    }

    @ReactProp(name = "minimumValue", defaultDouble = 0.0)
    public void setMinimumValue(TYRCTSeekBar seekBar, double min) {
        seekBar.setMinValue(min);
    }

    /**
     * Removing maximumValue in JS passes 1.0, while the other numeric props fall back to 0.0.
     */
    @ReactProp(name = "maximumValue", defaultDouble = 1.0)
    public void setMaximumValue(TYRCTSeekBar seekBar, double max) {
        seekBar.setMaxValue(max);
    }

    @ReactProp(name = "step", defaultDouble = 0.0)
    public void setStep(TYRCTSeekBar seekBar, double step) {
        seekBar.setStep(step);
    }

    /**
     * SeekBar enabled property support
     */
    @ReactProp(name = "enabled", defaultBoolean = true)
    public void setEnabled(TYRCTSeekBar seekBar, boolean enable) {
        seekBar.setEnabled(enable);
    }
}
