/*
 * Creates a switch button whose checked state follows the value prop and whose toggles are sent to
 * JavaScript as topChange events with an isOn field.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tuya.smart.widget.SwitchButton;

/**
 * Switch的ViewManager
 */
public class SwitchViewManager extends SimpleViewManager{
    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createSwitchButton(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTSwitch";
    }

    /**
     * Shared by all switches from this manager; every change listener sends through the context of
     * the most recently created one.
     */
    private ReactContext reactContext;
    protected SwitchButton createSwitchButton(ThemedReactContext reactContext){
        this.reactContext = reactContext;
        return new SwitchButton(reactContext);
    }

    @ReactProp(name = "value", defaultBoolean = false)
    public void setValue(SwitchButton button, boolean isOn) {
        // Removing the prop in JS passes false.
        button.initChecked(isOn);
        // A new listener replaces the old one on each value update, so each check change sends a
        // single event.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WritableMap event = Arguments.createMap();
                event.putBoolean("isOn", isChecked);
                reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                        buttonView.getId(),
                        "topChange",//此处确定事件名称，在JS中需要相对应的名称
                        event);
            }
        });
    }
}
