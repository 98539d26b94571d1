/*
 * Extends the device React package for a panel activity. The constructor reads the "ble_address"
 * intent extra and takes the panel activity's presenter, which backs both a TYRCTPanelManager
 * module and a ToolbarViewManager. getNativeModules appends the panel module to the parent's
 * modules, and createViewManagers appends the toolbar manager to the parent's view managers. The
 * constructor must have run setupModules before React asks for modules, since both lists use the
 * presenter and toolbar it sets.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.syteno.stencil.model.reactnative.manager.TYRCTPanelManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BleReactPackage extends DeviceReactPackage {

    /**
     * Kept here because the parent's own activity field is private.
     */
    private Activity activity;
    private String bleAddress;
    private List<NativeModule> panelModules;
    private ToolbarViewManager controller;
    private DeviceBridge adapter;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13727, 13728, 13729, 13730, 13731, 13732, 13733});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleReactPackage(Activity activity, String deviceId) {
        super(activity, deviceId);
        this.activity = activity;
        // Null when the launching intent carries no "ble_address" extra.
        bleAddress = activity.getIntent().getStringExtra("ble_address");
        setupModules();
    }

    private Collection<? extends ViewManager> buildViewManagers(ReactApplicationContext reactContext) {
        return super.createViewManagers(reactContext);
    }

    private List<ViewManager> buildExtraViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        managers.add(controller);
        return managers;
    }

    /**
     * The panel's presenter is the device the modules drive and the toolbar's presenter.
     */
    private void setupModules() {
        // Throws ClassCastException unless the activity is a TYRCTSmartPanelActivity whose
        // presenter is also a ToolbarPresenter, as the next line's cast needs.
        adapter = ((TYRCTSmartPanelActivity) activity).getPresenter();
        controller = new ToolbarViewManager((ToolbarPresenter) adapter, activity);
    }

    @Override
    public native void initialize();

    public native void setBleAddress(String bleAddress);

    @Override
    public List<ModuleSpec> getNativeModules(ReactApplicationContext reactContext) {
        List<ModuleSpec> specs = super.getNativeModules(reactContext);
        // A fresh list and a fresh TYRCTPanelManager are made on each call; the field keeps only
        // the latest.
        panelModules = new ArrayList<>();
        panelModules.add(new TYRCTPanelManager(reactContext, adapter, activity, deviceId));
        specs.addAll(specs(panelModules));
        return specs;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The parent's managers come first, then the single toolbar manager, which is the same
        // instance on every call.
        List<ViewManager> managers = new ArrayList<>(buildViewManagers(reactContext));
        managers.addAll(buildExtraViewManagers(reactContext));
        return managers;
    }
}
