package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/**
 * Base React package for a device screen. It builds on MainReactPackage and keeps the activity and
 * device id.
 */
public class DeviceReactPackage extends MainReactPackage {

    private List<NativeModule> nativeModules;
    /**
     * Protected so subclasses such as BleReactPackage can read it.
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
        // One ActivityHelper per package, built from the same activity. MainReactPackage's
        // no-argument constructor runs before this line.
        helper = new ActivityHelper(activity);
    }

    public native void initialize();

    @Override
    public native List<ModuleSpec> getNativeModules(ReactApplicationContext reactContext);

    @Override
    public native List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
