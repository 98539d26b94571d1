/*
 * Supplies the React Native modules and view managers for a device panel. getNativeModules starts
 * from MainReactPackage's specs, swaps the Fresco module for TuyaFrescoModule, and adds a
 * TYRCTPublicManager built with the activity, the device id and an ActivityHelper made once in the
 * constructor. createViewManagers adds the panel's widget and map managers after the parent's. The
 * static specs helper turns modules that are already built into specs; BleReactPackage uses it for
 * its own modules too.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.uimanager.ViewManager;
import com.syteno.stencil.model.reactnative.TuyaFrescoModule;
import com.syteno.stencil.model.reactnative.manager.TYRCTPublicManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class DeviceReactPackage extends MainReactPackage {

    private List<NativeModule> nativeModules;
    /**
     * Protected so subclasses can build their own modules for the same device.
     */
    protected String deviceId;
    private Activity activity;
    private ActivityHelper helper;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13694, 13695, 13696});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DeviceReactPackage(Activity activity, String devId) {
        this.activity = activity;
        deviceId = devId;
        // One helper per package, shared by every TYRCTPublicManager this package creates.
        helper = new ActivityHelper(activity);
    }

    public native void initialize();

    /**
     * React Native's modules and the panel's own; TuyaFrescoModule takes the name of React
     * Native's Fresco module, so it stands in its place.
     */
    @Override
    public List<ModuleSpec> getNativeModules(ReactApplicationContext reactContext) {
        List<ModuleSpec> specs = new ArrayList<>();
        for (ModuleSpec spec : super.getNativeModules(reactContext)) {
            // The spec's type is compared by identity, so only the exact FrescoModule class is
            // dropped; every other spec keeps its order.
            if (spec.getType() != FrescoModule.class) {
                specs.add(spec);
            }
        }
        specs.add(ModuleSpec.simple(TuyaFrescoModule.class, reactContext));
        // Rebuilt on each call, so each call gives new module instances; the field keeps the
        // latest list.
        nativeModules = new ArrayList<>();
        nativeModules.add(new TYRCTPublicManager(reactContext, activity, deviceId, helper));
        specs.addAll(specs(nativeModules));
        return specs;
    }

    /**
     * Specs that hand out modules made already.
     */
    protected static List<ModuleSpec> specs(List<NativeModule> modules) {
        List<ModuleSpec> specs = new ArrayList<>();
        for (final NativeModule module : modules) {
            // The spec's type is the module's runtime class, and the provider returns that one
            // captured instance every time it is asked.
            specs.add(new ModuleSpec(module.getClass(), new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return module;
                }
            }));
        }
        return specs;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The parent's managers come first; the custom ones follow in the order added.
        List<ViewManager> managers = new ArrayList<>(super.createViewManagers(reactContext));
        managers.add(new SwitchViewManager());
        managers.add(new SliderViewManager());
        managers.add(new SimpleLineChartViewManager());
        managers.add(new MultiLineChartViewManager());
        managers.add(new NumberPickerViewManager());
        managers.add(new NewTopBarViewManager());
        managers.add(new HueCircleViewManager());
        // Map overlays: the polyline of the map the app uses, which the panel reads as "googleMap".
        managers.add(new AMapCircleManager(reactContext));
        managers.add(new AMapPolygonManager(reactContext));
        // When the "GOOGLE_MAP" preference is true, the polyline comes from
        // GoogleMapPolylineManager, otherwise from AMapPolylineManager; the other map managers are
        // added either way.
        managers.add(UserPrefs.getBoolean("GOOGLE_MAP") ? new GoogleMapPolylineManager(reactContext) : new AMapPolylineManager(reactContext));
        managers.add(new AMapMarkerManager());
        managers.add(new AMapViewManager());
        return managers;
    }
}
