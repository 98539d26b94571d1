/*
 * Gives React Native scripts access to phone features, as a module named TYRCTPublicManager. It
 * covers battery and charging state, screen wake, network type, status-bar colour, navigation,
 * loading spinners and several dialogs. Each @ReactMethod either answers through the Callback the
 * script passes or acts on the held Activity. Work that must touch views is posted with
 * runOnUiThread, because bridge calls arrive off the UI thread. getConstants and getMobileInfo
 * describe the phone in much the same way: the first as constants nested under mobileInfo, the
 * second on demand. Receiver, battery and screen calls go through the ActivityHelper, which only
 * the four-argument constructor sets.
 */
package com.syteno.stencil.model.reactnative.manager;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.location.bean.LocationBean;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.adapter.SimpleListAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import unnamed.ActivityHelper;
import unnamed.DeviceHelper;
import unnamed.GlobalPrefs;
import unnamed.HomeUtil;
import unnamed.LocationService;
import unnamed.ProgressDialogHelper;
import unnamed.ReadableArrayConverter;
import unnamed.TuyaSdkInitializer;
import unnamed.UrlParser;
import unnamed.UserPrefs;

public class TYRCTPublicManager extends ReactContextBaseJavaModule {

    private static final String TAG = "TYRCTPublicManager";
    /**
     * Host for every dialog, UI-thread post, finish, transition and location lookup in this
     * module; setSystemBarColor is the only method that checks it for null or finishing first.
     */
    private Activity mActivity;
    /**
     * Passed to DeviceHelper.getNetworkType, so the network type is asked for this device id
     * rather than for the phone alone.
     */
    private final String mDevId;
    /**
     * Stays null after the three-argument constructor. registerReceiver, unregisterReceiver,
     * battery, screenAlwaysOn and deviceIsCharging all dereference it, so a module that serves
     * those calls must be built with the four-argument constructor.
     */
    private ActivityHelper mPresenter;

    public TYRCTPublicManager(final ReactApplicationContext reactContext, final Activity activity, final String devId) {
        super(reactContext);
        this.mActivity = activity;
        this.mDevId = devId;
    }

    public TYRCTPublicManager(final ReactApplicationContext reactContext, final Activity activity, final String devId, ActivityHelper presenter) {
        super(reactContext);
        this.mActivity = activity;
        this.mDevId = devId;
        this.mPresenter = presenter;
    }

    @ReactMethod
    public void registerReceiver(String action) {
        mPresenter.registerReceiver(action);
    }

    @ReactMethod
    public void unregisterReceiver(String action) {
        mPresenter.unregisterReceiver(action);
    }

    @ReactMethod
    public void battery(Callback callback) {
        // The action is registered on every call, and the percent is read straight after. The
        // callback therefore gets whatever battery info the presenter holds at that moment.
        mPresenter.registerReceiver("receiver_battery");
        callback.invoke(mPresenter.getBatteryInfo().getPercent());
    }

    @ReactMethod
    public void screenAlwaysOn(boolean keepOn) {
        mPresenter.setScreenAlwaysOn(keepOn);

    }

    @ReactMethod
    public void deviceIsCharging(Callback callback) {
        mPresenter.registerReceiver("receiver_battery");
        // Same registration as battery(), but the callback gets the charging flag instead of the
        // percent.
        callback.invoke(mPresenter.getBatteryInfo().isCharge());
    }

    @Override
    public String getName() {
        // Scripts look the module up by this exact string, so changing it breaks every call from
        // the script side.
        return "TYRCTPublicManager";
    }


    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // Values here are read when the bridge asks for constants. getMobileInfo reads the same
        // sources again on each call.
        final Map<String, Object> mobileMap = new HashMap<>();
        LocationBean locationBean = LocationService.getInstance(mActivity).getLocation();
        mobileMap.put("os", "Android");
        // appVersion is filled from the initializer's appChannel field, and getMobileInfo does the
        // same.
        mobileMap.put("appVersion", TuyaSdkInitializer.appChannel);
        mobileMap.put("osSystem", Build.VERSION.RELEASE);
        // lat and lon are taken from the bean returned by getLocation, so that bean must not be
        // null here or in getMobileInfo.
        mobileMap.put("lat", locationBean.getLat());
        mobileMap.put("lon", locationBean.getLon());
        mobileMap.put("lang", HomeUtil.getLanguage());
        // ele is always sent as an empty string.
        mobileMap.put("ele", "");
        mobileMap.put("platform", Build.MODEL);
        mobileMap.put("ttid", TuyaSdkInitializer.ttid);
        // service carries the enum constant name of the current TuyaSmartNetWork region, the same
        // region TuyaGeocodeSearch uses to choose its backend.
        mobileMap.put("service", TuyaSmartNetWork.getRegion().name());
        // The literal 2.8 is reported here and again in getMobileInfo, so both places must change
        // together.
        mobileMap.put("appRnVersion", "2.8");

        // Only the constants carry the GOOGLE_MAP flag and the icon font map; getMobileInfo leaves
        // both out.
        mobileMap.put("googleMap", UserPrefs.getBoolean("GOOGLE_MAP"));
        mobileMap.put("iconfontNameMap", GlobalPrefs.getString("fonts_icon_name"));


        final Map<String, Object> map = new HashMap<>();
        // Scripts see every value above nested under the single key mobileInfo, not at the top
        // level of the constants.
        map.put("mobileInfo", mobileMap);
        return map;
    }

    @ReactMethod
    public void getNetworkType(final Callback callback) {
        WritableMap writableMap = Arguments.createMap();
        // The answer goes back as a map with the single key type rather than as a bare string.
        writableMap.putString("type", DeviceHelper.getNetworkType(mDevId));
        callback.invoke(writableMap);
    }

    @ReactMethod
    public void showLoading(final ReadableMap loadingInfo) {
        // The progress dialog is shown with the fixed loading string resource and is posted to the
        // UI thread.
        mActivity.runOnUiThread(new Runnable() {
            // The body of run() is bound natively by the hot-fix loader.
            static {
                fixHelper.fixfunc(new int[]{19604, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                ProgressDialogHelper.showMessageRes(mActivity, R.string.loading);
            }
        });
    }

    @ReactMethod
    public void hideLoading() {
        // Dismissal is posted the same way, so it runs after any showLoading post queued before
        // it.
        mActivity.runOnUiThread(new Runnable() {
            static {
                fixHelper.fixfunc(new int[]{19735, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    @ReactMethod
    public void back() {
        // The activity is finished first and the transition is set right after, so the slide
        // animations apply to this closing screen.
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @ReactMethod
    public void jumpTo(String url) {
        // The destination is left to UrlParser, which is started from the host activity.
        new UrlParser(url).navigate(mActivity);
    }

    @ReactMethod
    public void setSystemBarColor(final String color) {
        // Nothing is posted when the activity is missing or already finishing, because its window
        // is no longer worth styling.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                static {
                    fixHelper.fixfunc(new int[]{19687, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void run() {
                    // The status bar takes a colour from Android 5.0 on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // parseColor accepts forms such as #RRGGBB, #AARRGGBB or a colour name,
                        // and throws IllegalArgumentException on anything else. For example,
                        // "#ff0000" gives opaque red.
                        mActivity.getWindow().setStatusBarColor(Color.parseColor(color));
                    }
                }
            });
        }
    }

    @ReactMethod
    public void getMobileInfo(final Callback callback) {
        WritableMap writableMap = Arguments.createMap();
        // Unlike getConstants, each call here reads location, language and region afresh.
        LocationBean locationBean = LocationService.getInstance(mActivity).getLocation();
        writableMap.putString("os", "Android");
        writableMap.putString("appVersion", TuyaSdkInitializer.appChannel);
        writableMap.putString("osSystem", Build.VERSION.RELEASE);
        // Coordinates go in with putDouble, so scripts receive numbers, while every other field is
        // a string.
        writableMap.putDouble("lat", locationBean.getLat());
        writableMap.putDouble("lon", locationBean.getLon());
        writableMap.putString("lang", HomeUtil.getLanguage());
        writableMap.putString("ele", "");
        writableMap.putString("platform", Build.MODEL);
        writableMap.putString("ttid", TuyaSdkInitializer.ttid);
        writableMap.putString("service", TuyaSmartNetWork.getRegion().name());
        writableMap.putString("appRnVersion", "2.8");

        callback.invoke(writableMap);
    }

    @ReactMethod
    public void showPromptDialog(final String title, final String msg,
                                 final String defaultInput, final Callback confirmCallback, final Callback cancelCallback) {
        // Cancel arrives through the one-argument a and invokes cancelCallback with no arguments.
        // Confirm arrives through the two-argument a and passes the typed text to confirmCallback.
        DialogUtil.showInputDialog(mActivity, title, msg, defaultInput, false,
                new DialogUtil.SimpleInputDialogInterface() {
                    static {
                        fixHelper.fixfunc(new int[]{19896, 19897});
                        if (Build.VERSION.SDK_INT <= 0) {
                            Exists0.class.toString();
                        }
                    }

                    @Override
                    public void a(DialogInterface dialog) {
                        cancelCallback.invoke();
                    }

                    @Override
                    public void a(DialogInterface dialog, String content) {
                        confirmCallback.invoke(content);
                    }
                });
    }

    @ReactMethod
    public void bottomListDialog(final ReadableArray data, final String selectedValue, final Callback confirmCallback) {
        // The bottom sheet is built by hand. The layout is inflated without a parent, because
        // showCustomDialog later places it in the dialog.
        LayoutInflater mInflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup commonDialogView = (ViewGroup) mInflater
                .inflate(R.layout.dialog_bottom_list, null);

        final Dialog dialog = new Dialog(mActivity, R.style.Theme_CustomDialog_Fullscreen_Animation);

        final ListView listView = (ListView) commonDialogView.findViewById(R.id.list_view);
        SimpleListAdapter adapter = new SimpleListAdapter(mActivity);
        // The script array is converted to Java data before the adapter receives it, together with
        // the selected value.
        adapter.setData(ReadableArrayConverter.convert(data), selectedValue);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                fixHelper.fixfunc(new int[]{19867, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet closes before the answer is sent. The callback gets the adapter item
                // at the tapped row; for example, tapping the third row sends
                // getItemAtPosition(2).
                dialog.dismiss();
                confirmCallback.invoke(parent.getItemAtPosition(position));
            }
        });

        commonDialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{19965, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet, so a cancelled pick gets no answer on the script
                // side.
                dialog.dismiss();
            }
        });

        // The app's own DialogUtil is used here, not the library one imported at the top. The
        // listeners above are already attached when the dialog is shown.
        com.syteno.stencil.utils.DialogUtil.showCustomDialog(dialog, commonDialogView, mActivity);
    }

    @ReactMethod
    public void showEditDialog(String title, final String defaultContent, final Callback confirmCallback, final Callback cancelCallback) {
        // The app's DialogUtil is used again. Cancel invokes cancelCallback with no arguments, and
        // confirm passes the entered text to confirmCallback.
        com.syteno.stencil.utils.DialogUtil.showEditDialog(mActivity,
                defaultContent, title,
                new com.syteno.stencil.utils.DialogUtil.ConfirmAndCancelWithEditTextListener() {
                    static {
                        fixHelper.fixfunc(new int[]{19951, 19952});
                        if (Build.VERSION.SDK_INT <= 0) {
                            Exists0.class.toString();
                        }
                    }

                    @Override
                    public void onCancel() {
                        cancelCallback.invoke();
                    }

                    @Override
                    public void onConfirm(String name) {
                        confirmCallback.invoke(name);
                    }
                });
    }

    @ReactMethod
    public void simpleConfirmDialog(String title, String msg, final Callback confirmCallback, final Callback cancelCallback) {
        DialogUtil.showConfirmDialog(mActivity, title, msg, new DialogInterface.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{20052, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button counts as confirm. The negative button, the neutral
                // button or any other which value goes to cancelCallback.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    confirmCallback.invoke();
                } else {
                    cancelCallback.invoke();
                }
            }
        });
    }

    @ReactMethod
    public void simpleTipDialog(String msg, final Callback confirmCallback) {
        DialogUtil.showTipDialog(mActivity, msg, new DialogInterface.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{19981, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button on the tip dialog invokes confirmCallback with no arguments; there is
                // no cancel path.
                confirmCallback.invoke();
            }
        });
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // Only the base class teardown runs here.
        super.onCatalystInstanceDestroy();
    }
}
