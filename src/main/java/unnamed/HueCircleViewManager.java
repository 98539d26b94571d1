/*
 * Exposes a ColorPicker wheel to React as "TYRCTHueCircleView". Setting the "hue" prop scales it
 * from a fraction to degrees, shows the wheel and installs a listener. Each color the user then
 * picks is sent back as a "topChange" event carrying the color's R, G and B and a hue value.
 */
package unnamed;

import a.does.not.Exists0;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tuya.smart.widget.colorpicker.ColorPicker;

public class HueCircleViewManager extends SimpleViewManager {

    /**
     * The context of the most recently created view; every picker's events go through it.
     */
    private ReactContext reactContext;

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return this.createColorPicker(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTHueCircleView";
    }

    protected ColorPicker createColorPicker(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        return new ColorPicker(reactContext);
    }

    @ReactProp(name = "hue", defaultFloat = Float.NaN)
    public void setHue(ColorPicker picker, float hue) {
        picker.showColorWheel();
        // The prop is a fraction of the circle: 0.5 becomes 180 degrees.
        picker.setHue(360 * hue);
        picker.setCenterCircleColor(0);
        // Each hue update installs a new listener in place of the last.
        picker.setOnColorSelectedListener(new ColorPicker.OnColorSelectedListener() {
            static {
                // Native method bodies are registered by the protection helper.
                fixHelper.fixfunc(new int[]{11367, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void a(int color) {
                // a is called with the picked color; the event targets the picker's view id.
                reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(picker.getId(), "topChange", buildColorParams(color));
            }
        });

    }

    private WritableMap buildColorParams(int color) {
        float[] colors = new float[3];
        Color.colorToHSV(color, colors);
        // colorToHSV gives hue in degrees from 0 up to 360; it is divided by 360 and negated, so
        // pure green (hue 120) is sent as about -0.333.
        float hue = -colors[0] / 360;
        WritableMap params = Arguments.createMap();
        params.putInt("R", Color.red(color));
        params.putInt("G", Color.green(color));
        params.putInt("B", Color.blue(color));
        params.putDouble("hue", hue);
        return params;
    }
}
