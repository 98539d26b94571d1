/*
 * Static manager for two overlay windows: a small floating button, and a larger panel that lists
 * switchable groups and devices. Opening or refreshing the panel rebuilds its item list from the
 * SDK's current groups and devices. The same rebuild fills the devices and groups lists with live
 * SDK handles, which later item clicks publish through. Device events rebuild the panel again.
 * Closing the panel, by itself or through hideBigWindow, destroys those handles. All state is held
 * in static fields, so it is shared by every caller for as long as the class stays loaded.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.ali.fixHelper;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.syteno.stencil.adapter.WidgetRecycleViewAdapter;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.bean.DeviceOperateBean;
import com.syteno.stencil.bean.DpOperateBean;
import com.syteno.stencil.bean.GroupCache;
import com.syteno.stencil.bean.WidgetItemBean;
import com.syteno.stencil.launcher.FloatWindowBigView;
import com.syteno.stencil.launcher.FloatWindowSmallView;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowManager {
    /**
     * Filled on first use by getWindowManager and kept from then on.
     */
    private static WindowManager windowManager;
    private static FloatWindowSmallView smallWindowView;
    private static FloatWindowBigView bigWindowView;
    /**
     * Both params objects are created once and reused, not reset, each time their window is shown
     * again.
     */
    private static WindowManager.LayoutParams smallWindowParams;
    private static WindowManager.LayoutParams bigWindowParams;

    /**
     * Device handles made by buildWidgetData, one for each online device that got a panel item.
     * publishDeviceDps finds them by device id.
     */
    private static List<TuyaDevice> devices = new ArrayList<>();
    /**
     * Group handles, one for each group that got a panel item. publishGroupDps matches them by
     * group id.
     */
    private static List<GroupCache> groups = new ArrayList<>();
    /**
     * One listener shared by every tracked device. Any event rebuilds the whole panel list, and
     * does nothing while the panel is closed.
     */
    static IDevListener devListener = new IDevListener() {
        static {
            fixHelper.fixfunc(new int[]{9556, 9557, 9558, 9559, 9560});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onDevInfoUpdate(String devId) {
            updateBigWindow();
        }

        @Override
        public void onDpUpdate(String devId, String dps) {
            updateBigWindow();
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
            updateBigWindow();
        }

        @Override
        public void onRemoved(String devId) {
            updateBigWindow();
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
            updateBigWindow();
        }
    };
    /**
     * Shared by all publishes: errors are shown as a toast with the SDK's message, and success is
     * silent.
     */
    static IControlCallback controlCallback = new IControlCallback() {
        static {
            fixHelper.fixfunc(new int[]{9913, 9914});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onError(String code, String error) {
            ToastUtil.showToast(StencilApp.context, error);
        }

        @Override
        public void onSuccess() {
        }
    };

    /**
     * Adds the button only when none is showing, so repeated calls do not stack windows. Params
     * made the first time put it at x = screen width and half way down: on a 1080x1920 screen, x
     * is 1080 and y is 960.
     */
    public static void showSmallWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if (smallWindowView == null) {
            smallWindowView = new FloatWindowSmallView(context);
            if (smallWindowParams == null) {
                smallWindowParams = new WindowManager.LayoutParams();
                smallWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                smallWindowParams.format = PixelFormat.RGBA_8888;
                smallWindowParams.flags = 40;
                smallWindowParams.gravity = 51;
                smallWindowParams.width = FloatWindowSmallView.viewWidth;
                smallWindowParams.height = FloatWindowSmallView.viewHeight;
                smallWindowParams.x = screenWidth;
                smallWindowParams.y = screenHeight / 2;
            }
            smallWindowView.setParams(smallWindowParams);
            smallWindowView.shiftBackground(smallWindowView.isInLeftScreen());
            smallWindowView.setOnLauncherOperateClickListener(new FloatWindowSmallView.OnLauncherOperateClickListener() {
                static {
                    fixHelper.fixfunc(new int[]{9404, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onOperateClick() {
                    // Uses the context captured when the button was first created.
                    showBigWindow(context);
                }
            });
            windowManager.addView(smallWindowView, smallWindowParams);
        }
    }

    public static void hideSmallWindow(Context context) {
        if (smallWindowView != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(smallWindowView);
            smallWindowView = null;
        }
    }

    /**
     * Params made the first time center the panel. With a 1080-pixel-wide screen and a 600-pixel
     * panel, x = 540 - 300 = 240.
     */
    public static void showBigWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if (bigWindowView == null) {
            bigWindowView = new FloatWindowBigView(context);
            if (bigWindowParams == null) {
                bigWindowParams = new WindowManager.LayoutParams();
                bigWindowParams.x = screenWidth / 2 - FloatWindowBigView.viewWidth / 2;
                bigWindowParams.y = screenHeight / 2 - FloatWindowBigView.viewHeight / 2;
                bigWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                bigWindowParams.format = PixelFormat.RGBA_8888;
                bigWindowParams.gravity = 51;
                bigWindowParams.width = FloatWindowBigView.viewWidth;
                bigWindowParams.height = FloatWindowBigView.viewHeight;
            }
            windowManager.addView(bigWindowView, bigWindowParams);
        }
        // The view itself is only created once, but its data and listeners are replaced on every
        // call. Showing an open panel again therefore reloads its items and rebuilds every handle.
        bigWindowView.updateData(buildWidgetData());
        bigWindowView.setOnItemClickListener(new WidgetRecycleViewAdapter.OnItemClickListener() {
            static {
                fixHelper.fixfunc(new int[]{9499, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onItemClick(DpOperateBean operate) {
                // A group id of -1 marks an item for a single device, as set in buildWidgetData.
                // Any other id is a group.
                if (operate.getGroupId() == -1L) {
                    publishDeviceDps(operate.getDevId(), operate.getDps());
                } else {
                    publishGroupDps(operate.getGroupId(), operate.getDps());
                }
            }
        });
        bigWindowView.setOnClosePanelListener(new FloatWindowBigView.OnClosePanelListener() {
            static {
                fixHelper.fixfunc(new int[]{9519, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClosePanel() {
                // The panel takes itself off the screen.
                bigWindowView = null;
                destroyDevices();
            }
        });
    }

    /**
     * Acts only on devices tracked by the last rebuild. Ids not on the panel, and empty dps, are
     * ignored without a message. When the device has no gateway record, nothing is sent. Otherwise
     * the environment rule from addWidgetItem is checked again before publishing.
     */
    public static void publishDeviceDps(String devId, String dps) {
        if (!devices.isEmpty()) {
            TuyaDevice curDevDevice = null;
            for (TuyaDevice tuyaDevice : devices) {
                // Empty dps never match, so the loop ends with no device and the method returns.
                if (tuyaDevice.getDevId().equals(devId) && !TextUtils.isEmpty(dps)) {
                    curDevDevice = tuyaDevice;
                    break;
                }
            }
            if (curDevDevice == null) {
                return;
            }
            GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(devId);
            if (gwWrapperBean != null) {
                GwBean selectedGwBean = gwWrapperBean.getGwBean();
                StencilApp.EnvConfig env = TuyaSdkInitializer.getEnvConfig();
                // gateways of a type other than "v" running in prod are skipped unless the app is online
                if (!TextUtils.equals("v", selectedGwBean.getGwType()) && !StencilApp.EnvConfig.ONLINE.equals(env)
                        && "prod".equals(selectedGwBean.getRuntimeEnv())) {
                    return;
                }
                curDevDevice.publishDps(dps, controlCallback);
            }
            return;
        }
    }

    /**
     * Acts only on groups tracked by the panel. It then looks up the group again in the SDK's
     * current list, and publishes through the tracked handle only when the group has at least one
     * device id and GatewayChecker accepts the list.
     */
    public static void publishGroupDps(long groupId, String dps) {
        if (!groups.isEmpty()) {
            GroupCache curGroup = null;
            for (GroupCache cache : groups) {
                if (cache.getId() == groupId && !TextUtils.isEmpty(dps)) {
                    curGroup = cache;
                    break;
                }
            }
            if (curGroup == null) {
                return;
            }
            List<GroupBean> groupBeanList = TuyaUser.getDeviceInstance().getGroupList();
            GroupBean desGroup = null;
            // The loop does not stop at a match, so if two beans shared an id, the last one would
            // be used.
            for (GroupBean groupBean : groupBeanList) {
                if (groupBean.getId() == groupId) {
                    desGroup = groupBean;
                }
            }
            if (desGroup != null) {
                List<String> gwIds = desGroup.getDevIds();
                if (gwIds != null && gwIds.size() >= 1 && GatewayChecker.isControllable(gwIds)) {
                    curGroup.getiTuyaGroup().publishDps(dps, controlCallback);
                    return;
                }
            }
            return;
        }
    }

    /**
     * Releases every tracked handle and empties both lists. Each rebuild calls this first, so
     * handles from an earlier build never stay alive next to new ones.
     */
    private static void destroyDevices() {
        for (TuyaDevice tuyaDevice : devices) {
            tuyaDevice.onDestroy();
        }
        devices.clear();
        for (GroupCache tuyaGroup : groups) {
            tuyaGroup.getiTuyaGroup().onDestroy();
        }
        groups.clear();
    }

    /**
     * Groups are scanned before devices, so groups are listed first on the panel. A group counts
     * only if it has an online device, and its item is built from the device GroupDeviceHelper
     * picks. A single device counts only if it is online. A handle is created only when
     * addWidgetItem accepts the item, so the items and the handles match one to one.
     */
    private static List<WidgetItemBean> buildWidgetData() {
        destroyDevices();
        List<WidgetItemBean> widgetData = new ArrayList<>();
        List<GroupBean> groupList = TuyaUser.getDeviceInstance().getGroupList();
        if (groupList != null) {
            for (GroupBean groupBean : groupList) {
                if (GroupDeviceHelper.hasOnlineDevice(groupBean)) {
                    DeviceBean deviceBean = GroupDeviceHelper.chooseGatewayDevice(groupBean);
                    if (addWidgetItem(deviceBean, groupBean.getId(), widgetData)) {
                        GroupCache groupCache = new GroupCache(TuyaGroup.newGroupInstance(groupBean.getId()),
                                groupBean.getId());
                        groups.add(groupCache);
                    }
                }
            }
        }
        List<DeviceBean> deviceBeanList = TuyaUser.getDeviceInstance().getDevList();
        if (deviceBeanList != null) {
            for (DeviceBean deviceBean : deviceBeanList) {
                if (deviceBean.getIsOnline() && addWidgetItem(deviceBean, -1L, widgetData)) {
                    TuyaDevice tuyaDevice = new TuyaDevice(deviceBean.getDevId());
                    // Only device handles register the shared listener; group handles do not.
                    tuyaDevice.registerDevListener(devListener);
                    devices.add(tuyaDevice);
                }
            }
        }
        return widgetData;
    }

    // groupId is -1 for a single device
    private static boolean addWidgetItem(DeviceBean deviceBean, long groupId, List<WidgetItemBean> widgetData) {
        // An item needs a switch data point. A single device must also have a gateway record and
        // pass the same environment rule as publishDeviceDps; groups skip that check. The return
        // value tells the caller whether to create a matching handle.
        boolean add = false;
        DeviceOperateBean deviceOperateBean = new DeviceOperateBean(deviceBean, groupId);
        WidgetItemBean widgetItemBean = new WidgetItemBean();
        if (deviceOperateBean.hasSwitch()) {
            // When the SDK no longer knows the group, its name falls back to an empty string.
            widgetItemBean.setName(groupId == -1L ? deviceBean.getName() : getGroupName(groupId));
            widgetItemBean.setIconUrl(deviceBean.getIconUrl());
            widgetItemBean.setSwitchOn(!deviceOperateBean.isDeviceClose());
            widgetItemBean.setDpOperateBean(deviceOperateBean.getSwitchDpOperateBean());
            add = true;
        }
        if (groupId == -1L) {
            GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(deviceBean.getDevId());
            if (gwWrapperBean == null) {
                add = false;
            } else {
                GwBean selectedGwBean = gwWrapperBean.getGwBean();
                StencilApp.EnvConfig env = TuyaSdkInitializer.getEnvConfig();
                if (!TextUtils.equals("v", selectedGwBean.getGwType()) && !StencilApp.EnvConfig.ONLINE.equals(env)
                        && "prod".equals(selectedGwBean.getRuntimeEnv())) {
                    add = false;
                }
            }
        }
        if (add) {
            widgetData.add(widgetItemBean);
        }
        return add;
    }

    /**
     * Rebuilding destroys and recreates every device handle, including the one whose event led to
     * this call.
     */
    private static void updateBigWindow() {
        if (bigWindowView != null) {
            bigWindowView.updateData(buildWidgetData());
        }
    }

    private static String getGroupName(long groupId) {
        GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        return groupBean != null ? groupBean.getName() : "";
    }

    public static void hideBigWindow(Context context) {
        if (bigWindowView != null) {
            WindowManager windowManager = getWindowManager(context);
            // Only a panel that is showing is removed, so a second call does nothing.
            windowManager.removeView(bigWindowView);
            bigWindowView = null;
            // As when the panel closes itself: the tracked devices and groups are let go.
            destroyDevices();
        }
    }

    @Deprecated
    public static void unusedShow(Context context) {
        if (smallWindowView != null) {}
    }

    /**
     * Answers from the static fields, without asking the window manager.
     */
    public static boolean isWindowShowing() {
        return smallWindowView != null || bigWindowView != null;
    }

    private static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            // The manager is cached from the first context passed in, and later contexts are not
            // used for the lookup.
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }
}
