/*
 * Builds the home list of groups and devices from the SDK cache and turns a tap on an item into a
 * control panel: a BLE RN panel, an RN panel or an H5 web page. When needed it first downloads the
 * panel code, a language pack or fonts. The constructor registers on the SDK event bus and
 * onDestroy unregisters it. Bus events (list and gateway changes, download results, network and
 * MQTT status) reload the list or reopen a panel. Results from the download and language models
 * come back through handleMessage on mHandler. openDevicePanel stores curGwBean and curDevBean,
 * and handlePanelResult later reuses them, so a reopened panel targets the last device tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.tuya.ble.BLELinkManager;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.MqttStatusEvent;
import com.tuya.smart.android.base.event.MqttStatusEventModel;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.bean.DevBean;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.device.event.DeviceListChangeEvent;
import com.tuya.smart.android.device.event.DeviceListChangeEventModel;
import com.tuya.smart.android.device.event.GwRelationEvent;
import com.syteno.stencil.event.type.GwRelationUpdateEventModel;
import com.tuya.smart.android.device.event.GwUpdateEvent;
import com.tuya.smart.android.device.event.GwUpdateEventModel;
import com.tuya.smart.android.device.model.MqttManager;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.addDevice.DeviceTypeActivity;
import com.syteno.stencil.activity.addDevice.EzTipActivity;
import com.syteno.stencil.activity.group.GroupDeviceListActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.syteno.stencil.activity.webview.SmartDeviceActivity;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.bean.GroupCache;
import com.syteno.stencil.event.BLELinkEvent;
import com.syteno.stencil.event.GroupDeviceJumpEvent;
import com.syteno.stencil.event.MyDeviceUpdateEvent;
import com.syteno.stencil.event.OpenDevControlPanelEvent;
import com.syteno.stencil.event.PanelDownloadEvent;
import com.syteno.stencil.event.type.BLELinkEventModel;
import com.syteno.stencil.event.type.DevControlPanelEventModel;
import com.syteno.stencil.event.type.GroupDeviceJumpEventModel;
import com.syteno.stencil.event.type.MyDeviceListUpdateModel;
import com.syteno.stencil.event.type.PanelDownloadEventModel;
import com.syteno.stencil.fragment.DeviceListFragment;
import com.syteno.stencil.model.IDeviceListFragmentView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;

public class DeviceListPresenter extends BasePresenter implements MqttStatusEvent, NetWorkStatusEvent, DeviceListChangeEvent,
        GwRelationEvent, GwUpdateEvent, BLELinkEvent, GroupDeviceJumpEvent, MyDeviceUpdateEvent,
        OpenDevControlPanelEvent, PanelDownloadEvent {

    //打开Panel的IDeviceListFragmentView 对象
    protected IDeviceListFragmentView view;
    //当前要打开的设备
    private DevBean curDevBean;
    //当前要连接的网关
    private GwBean curGwBean;

    //列表中的设备实例
    private List<TuyaDevice> tuyaDevices = new ArrayList<>();
    /**
     * One GroupCache per group from the latest loadDeviceList, pairing a group handle with its id.
     * publishGroupDps searches it by id, and releaseDevices destroys every handle and empties it.
     */
    private List<GroupCache> groupCaches = new ArrayList<>();

    /**
     * Host activity, used for strings, dialogs, toasts and starting activities. It is read once in
     * the constructor.
     */
    protected Activity act;

    /**
     * The bus registration comes before the first load, so change events posted from here on
     * rebuild the list. loadDeviceList runs last because it needs act, view and the two fresh
     * lists.
     */
    public DeviceListPresenter(DeviceListFragment deviceListFragment, IDeviceListFragmentView iDeviceListFragmentView) {
        act = deviceListFragment.getActivity();
        view = iDeviceListFragmentView;
        this.tuyaDevices = new ArrayList<TuyaDevice>();
        this.groupCaches = new ArrayList<GroupCache>();

        TuyaSmartSdk.getEventBus().register(this);
        loadDeviceList();
    }

    /**
     * The loading state ends only in updateDeviceData, which calls view.loadFinish, so it stays
     * until the list is next rebuilt by loadDeviceList.
     */
    public void refresh() {
        view.loadStart();
        queryDevices();
    }

    /**
     * 显示设备离线通知
     */
    private void showOfflineDialog(final DeviceBean deviceBean) {
        // Copied into a final local so the click listener sees the share state from when the
        // dialog was built.
        final boolean isShared = deviceBean.isShare;
        String leftText;

        if (isShared) {
            leftText = act.getString(R.string.ty_offline_delete_share);
        } else {
            leftText = act.getString(R.string.cancel_connect);
        }
        DialogUtil.createDialog(act, act.getString(R.string.title_device_offline)
                , act.getString(R.string.content_device_offline)
                , leftText, act.getString(R.string.right_button_device_offline),
                act.getString(R.string.left_button_device_offline), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEUTRAL:
                                // The neutral button opens the page named by the
                                // left_button_device_offline string, with an empty second
                                // argument.
                                ActivityNavigator.openPage(act,
                                        act.getString(R.string.left_button_device_offline), "");
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                if (isShared) {
                                    // For a shared device the positive button does not remove
                                    // anything; it opens the page resolved for "friend", with
                                    // current_tab set to 1.
                                    Intent intent = new Intent(act, RouteResolver.getActivityClass("friend"));
                                    intent.putExtra("current_tab", 1);
                                    act.startActivity(intent);
                                } else {
                                    // Removing an owned device takes a second confirmation, and
                                    // removeDevice runs only on that dialog's positive button.
                                    DialogUtil.b(act, act.getString(R.string.device_confirm_remove), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                removeDevice(deviceBean);
                                            }
                                        }
                                    });
                                }
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Same activity as startRnPanelActivity, but it also passes the BLE address and never sets a
     * group id.
     */
    protected void startBlePanelActivity(GwBean gwBean, DevBean devBean, BleDeviceBean ble) {
        Intent intent = new Intent(act, TYRCTSmartPanelActivity.class);
        intent.putExtra("ble_address", ble.getAddress());
        intent.putExtra("gwId", gwBean.getGwId());
        intent.putExtra("devId", devBean.getDevId());
        intent.putExtra("uiPath", devBean.getUi());
        intent.putExtra("share", gwBean.getIsShare());
        ActivityNavigator.startActivity(act, intent, 0, false);
    }

    protected void startRnPanelActivity(GwBean gwBean, DevBean devBean, long groupId) {
        Intent intent = new Intent(act, TYRCTSmartPanelActivity.class);
        intent.putExtra("gwId", gwBean.getGwId());
        intent.putExtra("devId", devBean.getDevId());
        intent.putExtra("uiPath", devBean.getUi());
        intent.putExtra("share", gwBean.getIsShare());
        // -1 stands for "no group", so extra_group_id is only added when the panel is opened for a
        // group.
        if(-1 != groupId)
            intent.putExtra("extra_group_id", groupId);
        ActivityNavigator.startActivity(act, intent, 0, false);
    }

    /**
     * Maps a null group to the -1 sentinel before handing off to downloadPanel.
     */
    protected void openPanelWithGroup(DevBean devBean, GroupBean groupBean,boolean panelDownloaded) {
        long groupId = -1;
        if (groupBean != null)
            groupId = groupBean.getId();
        downloadPanel(devBean, groupId,panelDownloaded);
    }

    /**
     * panelDownloaded is true only when openItem is called back from a download-success event or
     * from handlePanelResult. If the panel is still not ready then, this shows the unzip error
     * instead of downloading again, so a bad archive cannot cause an endless download-and-reopen
     * loop.
     */
    protected void downloadPanel(DevBean devBean, long groupId, boolean panelDownloaded) {
        if(panelDownloaded){
            ToastUtil.showToast(act, R.string.download_unzip_error);
        }else {
            // This progress dialog is dismissed in onEventMainThread(PanelDownloadEventModel) when
            // a type-1 download event reports status 1 or 3.
            ProgressDialogHelper.showMessageRes(act, R.string.get_the_latest_ui_version);
            TuyaUIDownloadManager.getInstance().download(devBean, groupId, 1);
        }
    }

    /**
     * Same -1 mapping for a null group as openPanelWithGroup, then delegates to
     * downloadLanguagePack.
     */
    protected void downloadLanguagePackForGroup(String productId, long i18nTime, GroupBean groupBean) {
        long groupId = -1;
        if (groupBean != null)
            groupId = groupBean.getId();
        downloadLanguagePack(productId, i18nTime, groupId);

    }

    /**
     * ContextModel gets mHandler, so the result of the pack request is delivered to this
     * presenter's handleMessage rather than returned here.
     */
    protected void downloadLanguagePack(String productId, long i18nTime, long groupId) {
        ProgressDialogHelper.showMessageRes(act, R.string.ty_get_language_package);
        ContextModel contextModel = new ContextModel(act, mHandler);
        contextModel.requestLanguagePack(productId, i18nTime, groupId);
    }

    private UiDownloadModel panelLoader;
    /**
     * Created on first use and kept, so onDestroy only has to destroy a loader that actually
     * exists.
     */
    private UiDownloadModel getPanelLoader() {
        if (panelLoader == null) {
            panelLoader = new UiDownloadModel(act, mHandler);
        }
        return panelLoader;

    }
    private void queryFontsVersion(){
        // Skipped while a font download is in progress, so a new version reply cannot start a
        // second download alongside the running one.
        if(!fontsDownloading)
            getPanelLoader().queryFontsVersion();
    }
    private void downloadFonts(){
        // Called only from handleMessage, after fontsDownloading has been set to true and
        // ttfVersion records the version being fetched.
        getPanelLoader().downloadFonts();
    }

    /**
     * BLE counterpart of the RN branch of openPanel. When getRnFind is false the error dialog is
     * shown; when the cached panel is ready it opens; otherwise the panel is downloaded without a
     * group.
     */
    protected void openRnPanelForBle(GwBean gwBean, DevBean devBean,BleDeviceBean ble,boolean panelDownloaded){
        String ui = devBean.getUi();
        if (TextUtils.equals("RN", devBean.getUiType())) {
            if (!devBean.getRnFind()) {
                PanelErrorDialog.getInstance(act).show();
            } else {
                // The true flag marks an RN panel; the H5 branch of openPanel passes false.
                PanelCache.preparePanel(ui, true);
                if (PanelCache.isPanelReady(ui)) {
                    openBleRnPanel(gwBean, devBean,ble);
                } else {
                    openPanelWithGroup(devBean, null,panelDownloaded);
                }
            }
        }
    }

    private void openBleRnPanel(GwBean gwBean, DevBean devBean,BleDeviceBean ble) {
        // When i18nTime is positive and no pack is ready for that product id and time, the pack is
        // fetched and the panel is not opened on this call.
        if (devBean.getI18nTime() > 0 && !PanelCache.isLanguagePackReady(devBean.getProductId(), devBean.getI18nTime())) {
            downloadLanguagePackForGroup(devBean.getProductId(), devBean.getI18nTime(), null);
        } else {
            startBlePanelActivity(gwBean,devBean,ble);
            EventTracker.trackEvent(act, "home_goto_rn_ble");
        }
    }

    /**
     * Checks run in a fixed order: missing device, environment mismatch, gateway version, then
     * panel type. Each failing check shows its message and stops before any panel or download
     * starts.
     */
    protected void openPanel(GwBean gwBean, DevBean devBean, long groupId,boolean panelDownloaded) {
        if (devBean == null) {
            ToastUtil.showToast(act, R.string.no_device_found);
            return;
        }
        StencilApp.EnvConfig env = TuyaSdkInitializer.getEnvConfig();
        // Gateways of type "v" skip the environment check. For example, a non-"v" gateway with
        // runtimeEnv "prod" while the app config is not ONLINE shows env_wrong_tip and opens
        // nothing.
        if (!TextUtils.equals("v", gwBean.getGwType())) {
            if (!StencilApp.EnvConfig.ONLINE.equals(env) && "prod".equals(gwBean.getRuntimeEnv())) {
                ToastUtil.showToast(act, R.string.env_wrong_tip);
                return;
            }
        }
        // No wrapper means the version check is skipped and the panel logic below still runs.
        GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(gwBean.getGwId());
        if (gwWrapperBean != null) {
            String version = null;
            if (gwWrapperBean.getHgwBean() != null) {
                version = gwWrapperBean.getHgwBean().version;
            }
            // The hub version (null when there is no hub bean) is checked against 3.1 and the
            // gateway's pv against 2.1. If either check returns true, the panel is refused with
            // the error dialog.
            if (TuyaUtil.checkHgwLastVersion(version, 3.1F) || TuyaUtil.checkPvLastVersion(gwWrapperBean.getGwBean().getPv(), 2.1F)) {
                PanelErrorDialog.getInstance(act).show();
                return;
            }
        }

        String ui = devBean.getUi();
        // RN panels are checked through PanelCache.isPanelReady; every other UI type goes to the
        // H5 branch, which uses H5PanelChecker.
        if (TextUtils.equals("RN", devBean.getUiType())) {
            if (!devBean.getRnFind()) {
                PanelErrorDialog.getInstance(act).show();
            } else {
                PanelCache.preparePanel(ui, true);
                if (PanelCache.isPanelReady(ui)) {
                    openRnPanel(gwBean, devBean, groupId);
                } else {
                    downloadPanel(devBean, groupId,panelDownloaded);
                }
            }
        } else {
            PanelCache.preparePanel(ui, false);
            if (H5PanelChecker.isReady(ui)) {
                openH5Panel(gwBean, devBean, groupId);
            } else {
                downloadPanel(devBean, groupId,panelDownloaded);
            }
        }
    }

    /**
     * Opens the web page and records the "home_goto_h5" tracking event.
     */
    private void openH5Panel(GwBean gwBean, DevBean devBean, long groupId) {
        openH5Activity(gwBean, devBean, groupId);
        EventTracker.trackEvent(act, "home_goto_h5");
    }

    private void openRnPanel(GwBean gwBean, DevBean devBean, long groupId) {
        // Same language-pack gate as openBleRnPanel, but the group id is carried into the download
        // so it can follow the request.
        if (devBean.getI18nTime() > 0 && !PanelCache.isLanguagePackReady(devBean.getProductId(), devBean.getI18nTime())) {
            downloadLanguagePack(devBean.getProductId(), devBean.getI18nTime(), groupId);
        } else {
            startRnPanelActivity(gwBean, devBean, groupId);
            EventTracker.trackEvent(act, "home_goto_rn");
        }
    }

    /**
     * Builds the web-view intent with the device and gateway ids, version, group support and
     * product id.
     */
    private void openH5Activity(GwBean gwBean, DevBean devBean, long groupId) {
        String gwId = gwBean.getGwId();
        String devId = devBean.getDevId();
        Intent intent = new Intent(act, SmartDeviceActivity.class);
        intent.putExtra("Title", devBean.getName());
        intent.putExtra("Refresh", false);
        intent.putExtra("Toolbar", true);
        intent.putExtra("from_pannel", true);
        intent.putExtra("gwId", gwId);
        intent.putExtra("devId", devId);
        intent.putExtra("version", devBean.getVerSw());
        intent.putExtra("supportGroup", devBean.isSupportGroup());
        intent.putExtra("productId", devBean.getProductId());
        // BooleanUtils.isTrue turns a null share flag into false.
        intent.putExtra("share", BooleanUtils.isTrue(gwBean.getIsShare()));
        String path = "file://" + StorageDirs.getRootPath() + "/h5/" + devBean.getUi() + File.separator + "index.html";
        intent.putExtra("Uri", path);
        if(-1 != groupId) {
            intent.putExtra("extra_group_id", groupId);
        }
        ActivityNavigator.startActivity(act, intent, 0, false);
    }

    /**
     * Only starts the queries; the list is rebuilt later by the event handlers that call
     * loadDeviceList.
     */
    public void queryDevices() {
        TuyaSmartDevice.getInstance().queryGwList();
        BLEPresenter.a().a(true);
    }

    @Override
    public void onDestroy() {
        if (panelLoader != null) {
            panelLoader.onDestroy();
        }
        curDevBean = null;
        curGwBean = null;

        TuyaSmartSdk.getEventBus().unregister(this);
        // Drops any pending delayed group jump posted by onEvent(GroupDeviceJumpEventModel), so
        // openGroupById cannot run after teardown.
        mHandler.removeMessages(10212);

        // Destroys the per-device and per-group SDK handles created by the last loadDeviceList.
        releaseDevices();
    }

    /**
     * Both targets get extra_is_entry and request code 3; only the activity class differs.
     */
    private void openAddDevicePage(boolean isToDeviceType) {
        if (isToDeviceType) {
            Intent intent = new Intent(act, DeviceTypeActivity.class);
            intent.putExtra("extra_is_entry", true);
            ActivityNavigator.startActivity(act, intent, 3, false);
        } else {
            Intent intent = new Intent(act, EzTipActivity.class);
            intent.putExtra("extra_is_entry", true);
            ActivityNavigator.startActivity(act, intent, 3, false);
        }
    }

    /**
     * When Wi-Fi is off, the add page opens only after the user confirms and Wi-Fi is switched on.
     * Cancelling opens nothing.
     */
    public void addDevice(boolean isToDeviceType) {
        EventTracker.trackEvent(act, "device_add");
        final WifiManager mWifiManager = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
        if (!mWifiManager.isWifiEnabled()) {
            DialogUtil.b(this.act, act.getString(R.string.open_wifi), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            mWifiManager.setWifiEnabled(true);
                            openAddDevicePage(isToDeviceType);
                            break;
                    }
                }
            });
        } else {
            openAddDevicePage(isToDeviceType);
        }
    }

    @Override
    public void onEventMainThread(PanelDownloadEventModel bean) {
        TuyaUIDownloadManager.DownloadTarget downloaderBean = bean.getDownloaderBean();
        if (1 == downloaderBean.getDownloadType()) {
            int status = bean.getStatus();
            switch (status) {
                case 1:
                    ProgressDialogHelper.dismiss();
                    int type = downloaderBean.getTargetType();
                    // The item is looked up again by id: target type 1 is a device and type 2 a
                    // group. openItem gets true, so a panel that is still not ready shows an error
                    // instead of starting another download.
                    if (type == 1) {
                        DeviceBean tuyaDevice = TuyaUser.getDeviceInstance().getDev(downloaderBean.getDevId());
                        openItem(tuyaDevice,true);
                    } else if (type == 2) {
                        GroupBean tuyaGroup = TuyaUser.getDeviceInstance().getGroupBean(downloaderBean.getGroupId());
                        openItem(tuyaGroup,true);
                    }
                    break;
                case 3:
                    ProgressDialogHelper.dismiss();
                    ToastUtil.showToast(act, bean.getError());
                    break;
            }
        }
    }

    @Override
    public void onEventMainThread(DevControlPanelEventModel event) {
        ProgressDialogHelper.showMessageRes(act, R.string.loading);
        new AsyncTask() {
            // Counts failed lookups for this task only. Each failure sleeps 100 ms, so 500 misses
            // take roughly 50 seconds before giving up.
            int retryCount = 0;

            @Override
            protected Object doInBackground(Object[] params) {
                return loadDevice((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object result) {
                finishLoad((DeviceBean) result);
            }

            protected DeviceBean loadDevice(Void... params) {
                DeviceBean dev;
                do {
                    dev = TuyaUser.getDeviceInstance().getDev(event.getGwId());
                    if (dev != null)
                        return dev;
                    try {
                        retryCount++;
                        // An interrupted sleep is ignored, but the attempt has already been
                        // counted.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                } while (retryCount < 500);
                // Reached only after 500 misses, when dev is still null.
                return dev;
            }

            protected void finishLoad(DeviceBean result) {
                if (result != null) {
                    // act must be a HomeActivity here, otherwise the cast throws.
                    openDevice(result);
                    ((HomeActivity) act).showMyDevicePage();
                }
                // The progress dialog is dismissed whether or not the device was found.
                ProgressDialogHelper.dismiss();
                BLEPresenter.a().a(true);
            }
        }.execute(new Void[0]);
    }

    @Override
    public void onEventMainThread(GwRelationUpdateEventModel event) {
        // A gateway relation change also triggers a fonts version query; it is skipped while a
        // font download is running.
        loadDeviceList();
        queryFontsVersion();
    }

    @Override
    public void onEventMainThread(GwUpdateEventModel event) {
        loadDeviceList();
    }

    @Override
    public void onEvent(BLELinkEventModel bleLinkEventModel) {
        // Also called directly by devListener, so bus events and listener callbacks share one path
        // to the view.
        view.updateDeviceOnlineStatus(bleLinkEventModel.getDevId(), bleLinkEventModel.isOnline());
    }

    /**
     * Entry point for user taps: panelDownloaded is false, so a panel that is not ready gets
     * downloaded.
     */
    public void openDevice(Object deviceBean) {
        openItem(deviceBean, false);
    }

    //打开设备面板入口
    public void openItem(Object deviceBean,boolean panelDownloaded) {
        // A missing item shows ty_share_add_remove. Objects that are neither GroupBean nor
        // DeviceBean are ignored.
        if (deviceBean == null) {
            ToastUtil.showToast(act, R.string.ty_share_add_remove);
            return;
        }

        if (deviceBean instanceof GroupBean) {
            openGroup((GroupBean) deviceBean,panelDownloaded);
        } else if (deviceBean instanceof DeviceBean) {
            openDevicePanel((DeviceBean) deviceBean, null,panelDownloaded);
        }
    }

    /**
     * Resolves the wrapper by device id. If there is no wrapper, nothing is shown at all.
     */
    private void openDevicePanel(DeviceBean deviceBean, GroupBean groupBean, boolean panelDownloaded) {
        GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(deviceBean.getDevId());
        if (gwWrapperBean != null) {
            if (gwWrapperBean.getDevMap().size() > 0) {
                // Only the first value in the gateway's device map is used as the current device.
                curDevBean = new ArrayList<>(gwWrapperBean.getDevMap().values()).get(0).getDevBean();
                // The panel title is taken from the gateway's name, not the device entry's own
                // name.
                curDevBean.setName(gwWrapperBean.getGwBean().getName());
                curGwBean = gwWrapperBean.getGwBean();
                // Ability 5 takes the BLE path; every other value goes through openPanel with the
                // group id.
                if (curDevBean.getAbility() == 5) {
                    List<BleDeviceBean> listBle = BLEPresenter.a().c();
                    BleDeviceBean ble = null;
                    for (BleDeviceBean devBean : listBle) {
                        // Matches on the gateway uuid, the same value createBleLink uses as the
                        // MAC, so both sides use one identifier.
                        if (devBean.getAddress().equals(curGwBean.getUuid())) {
                            ble = devBean;
                            break;
                        }
                    }

                    // No matching BLE entry is treated like an offline device.
                    if(ble == null){
                        showOfflineDialog(deviceBean);
                        return;
                    }

                    // Only when the BLEPresenter check on the address passes is the BLE panel
                    // opened; otherwise the offline dialog is shown after logging.
                    if (BLEPresenter.a().b(ble.getAddress())) {
                        openRnPanelForBle(curGwBean,curDevBean,ble,panelDownloaded);
                    } else {
                        Log.e("DeviceListPresenter","无链接 请等待");
                        showOfflineDialog(deviceBean);
                    }
                } else {
                    long groupId = -1;
                    if (groupBean != null)
                        groupId = groupBean.getId();

                    openPanel(curGwBean, curDevBean, groupId,panelDownloaded);
                }
            } else {
                ToastUtil.showToast(act, R.string.no_device_in_this_gw);
            }
        }
    }

    @Override
    public void onEvent(NetWorkStatusEventModel eventModel) {
        // Combines the reported network state with the live MQTT state, so both inputs stay
        // current.
        checkNetworkState(eventModel.isAvailable(), TuyaSmartDevice.getInstance().isMqttConnect());
    }

    /**
     * Truth table: no network shows ty_no_net_info and returns false. Network without MQTT shows
     * ty_mqtt_connecting and returns false. Both present hide the tip and return true.
     */
    private boolean checkNetworkState(boolean isAvailable, boolean isMqttAvailable) {
        if (isAvailable) {
            if (isMqttAvailable) {
                showNetworkTip(true, -1);
            } else {
                showNetworkTip(false, R.string.ty_mqtt_connecting);
                return false;
            }
        } else {
            showNetworkTip(false, R.string.ty_no_net_info);
            return false;
        }
        return true;
    }

    @Override
    public void onEvent(MqttStatusEventModel mqttStatusEventModel) {
        // Mirror of the network handler: the MQTT flag comes from the event and the network flag
        // is read fresh.
        checkNetworkState(NetworkUtil.isNetworkAvailable(act), mqttStatusEventModel.isAvailable());
    }

    /**
     * This relies on curGwBean and curDevBean from the last openDevicePanel. A null result.obj means no
     * group (-1), and otherwise it must hold a Long.
     */
    private void handlePanelResult(Message msg,boolean panelDownloaded) {
        ProgressDialogHelper.dismiss();
        long groupId = -1;
        Result result = (Result) msg.obj;
        if (result.obj != null)
            groupId = (long)result.obj;
        // curGwBean and curDevBean are whatever openDevicePanel stored last.
        openPanel(curGwBean, curDevBean,groupId,panelDownloaded);
    }

    /**
     * Preference key holding the fonts version that was last downloaded in full.
     */
    private static final String FONTS_TTF_VERSION_KEY = "fonts_ttf_version";

    /**
     * Version being downloaded; it is written to preferences only on message 43002.
     */
    private String ttfVersion = "";
    /**
     * Set when a font download starts and cleared on message 43002 or 43003; queryFontsVersion and
     * the 43001 case both check it.
     */
    private boolean fontsDownloading = false;

    @Override
    public boolean handleMessage(Message msg) {
        // Every case returns false below.
        switch (msg.what) {
            case 33001:
                // Reopens through handlePanelResult with panelDownloaded true, so a panel that is
                // still missing shows an error instead of downloading again.
                handlePanelResult(msg,true);
                break;
            case 43001:
                // The reported version arrives as a String inside Result.obj.
                String reportedVersion = (String) ((Result) msg.obj).obj;
                boolean isFontsUpdate = !TextUtils.equals(reportedVersion, GlobalPrefs.getString(FONTS_TTF_VERSION_KEY));
                boolean isFontsExists = new File(PanelCache.getFontsPath()).exists();
                // Download is skipped only when the fonts file exists and the version matches.
                // Example: stored "2", reported "2", file present → nothing; reported "3" →
                // download even though the file exists; file missing → download even for "2".
                if (isFontsExists && !isFontsUpdate) {
                    break;
                }
                if (!fontsDownloading) {
                    ttfVersion = reportedVersion;
                    fontsDownloading = true;
                    downloadFonts();
                }
                break;
            case 43002:
                // Commits the pending version. 43003 only clears the flag, so the stored version
                // stays and the next query compares again.
                GlobalPrefs.putString(FONTS_TTF_VERSION_KEY, ttfVersion);
                fontsDownloading = false;
                break;
            case 43003:
                fontsDownloading = false;
                break;
            case 10212:
                // Posted by onEvent(GroupDeviceJumpEventModel) with the group id boxed as a Long.
                long groupId = (long) msg.obj;
                openGroupById(groupId);
                break;
            case 10000:
                // Closes any progress dialog and shows the result's error text.
                ProgressDialogHelper.dismiss();
                Result result = (Result) msg.obj;
                ToastUtil.showToast(act, result.getError());
                break;

        }
        return false;
    }

    /**
     * idRes is ignored when hiding; callers pass -1 then.
     */
    private void showNetworkTip(boolean toHide, int idRes) {
        if (toHide) {
            view.hideNetWorkTipView();
        } else {
            view.showNetWorkTipView(idRes);
        }
    }

    /**
     * Returns true when a removal flow was started for an owned group or device; a true result
     * does not mean the item was removed. Null input, shared items and other types return false.
     */
    public boolean removeItem(Object obj) {
        if (obj != null) {
            if (obj instanceof GroupBean) {
                GroupBean groupBean = (GroupBean) obj;
                if (!groupBean.isShare()) {
                    dismissGroup(groupBean.getId());
                    return true;
                }
            } else if (obj instanceof DeviceBean) {
                final DeviceBean deviceBean = (DeviceBean) obj;
                if (!deviceBean.getIsShare()) {
                    DialogUtil.b(act, act.getString(R.string.device_confirm_remove), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                removeDevice(deviceBean);
                            }
                        }
                    });
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Shared by both removal paths. On success it only closes the progress dialog and does not
     * reload the list here.
     */
    IControlCallback removeCallback = new IControlCallback() {
        @Override
        public void onError(String errorCode, String errorMsg) {
            ProgressDialogHelper.dismiss();
            ToastUtil.showToast(act, errorMsg);
        }

        @Override
        public void onSuccess() {
            ProgressDialogHelper.dismiss();
        }
    };

    private void removeDevice(final DeviceBean deviceBean) {
        // The progress dialog stays up until removeCallback reports success or error.
        ProgressDialogHelper.showMessageRes(this.act, R.string.loading);

        // BLE devices (ability 5) are removed through a BLE device object. Without a link manager
        // the MAC passed is null.
        if(deviceBean.getAbility()==5){
            BLELinkManager manager = BLEPresenter.a().c(deviceBean.getDevId());
            String selectedMac = null;
            if(manager != null){
                selectedMac = manager.c();
            }
            TuyaBleDevice bleDevice = new TuyaBleDevice(StencilApp.context, deviceBean.getDevId(), selectedMac);
            bleDevice.removeDevice(removeCallback);
        }else {
            // All other devices go through a plain TuyaDevice with the same callback.
            final TuyaDevice tuyaDevice = new TuyaDevice(deviceBean.getDevId());
            tuyaDevice.removeDevice(removeCallback);
        }
    }

    //打开组设备面板
    private void openGroup(GroupBean groupBean,boolean panelDownloaded) {

       // Re-reads the group by id so a stale bean is replaced. A group no longer in the cache
       // opens nothing.
       groupBean = TuyaUser.getDeviceInstance().getGroupBean(groupBean.getId());
        if (groupBean != null) {
            List<String> gwIds = groupBean.getDevIds();
            // A null or empty device id list offers the empty-group dialog instead of a panel.
            if (gwIds == null || gwIds.size() < 1) {
                showGroupEmptyDialog(groupBean, act.getString(R.string.group_no_device));
                return;
            }
            final GroupBean gb = groupBean;
            EventTracker.trackEvent(act, "home_goto_group");
            DeviceBean onClickDev = findOnlineDevice(gwIds);
            if (onClickDev != null) {
                // The group is passed on, so its id reaches the panel as extra_group_id.
                openDevicePanel(onClickDev, gb,panelDownloaded);
            } else {
                showGroupEmptyDialog(gb, act.getString(R.string.group_no_device));
            }
        }
    }

    /**
     * Returns the first cached device that is online, otherwise the last cached one, otherwise
     * null. Example: ids [a, b, c] with a offline, b not cached and c offline give c; if a were
     * online, a.
     */
    private static DeviceBean findOnlineDevice(List<String> gwIds) {
        DeviceBean onClickDev = null;
        for (String gwId : gwIds) {
            DeviceBean dev = TuyaUser.getDeviceInstance().getDev(gwId);
            if (dev == null) {
                continue;
            }
            onClickDev = dev;
            if (dev.getIsOnline()) {
                break;
            }
        }
        return onClickDev;
    }

    //解散组
    private void dismissGroup(final long groupId) {
        // Dismissal needs confirmation; only the positive button calls the SDK.
        DialogUtil.b(act, act.getString(R.string.group_dismiss_dialog_title), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {

                            case DialogInterface.BUTTON_POSITIVE:
                                TuyaGroup.newGroupInstance(groupId).dismissGroup(new IControlCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ToastUtil.showToast(act, act.getString(R.string.group_dismiss_success));
                                        // The list is reloaded only on success; an error just
                                        // shows the SDK message.
                                        loadDeviceList();
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMsg) {
                                        ToastUtil.showToast(act, errorMsg);
                                    }
                                });
                                break;
                        }
                    }
                });
    }

    /**
     * Ids missing from the cache count as offline, and an empty list gives false.
     */
    public static boolean hasOnlineDevice(List<String> devIds) {
        for (String gwId : devIds) {
            DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(gwId);
            if (deviceBean != null && deviceBean.getIsOnline()) {
                return true;
            }
        }
        return false;
    }

    private void editGroup(long groupId) {
        GroupDeviceListActivity.startEdit(act, groupId);
    }

    /**
     * Shared groups get a dialog whose listener only dismisses it. Owned groups get a choice
     * between dismissing and managing.
     */
    private void showGroupEmptyDialog(final GroupBean groupBean, String message) {
        if (groupBean.isShare()) {
            DialogUtil.c(act, message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            DialogUtil.createDialog(act, null, message, act.getString(R.string.group_no_device_dismiss),
                    act.getString(R.string.group_no_device_manage), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    dismissGroup(groupBean.getId());
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                // Any button other than positive, including negative, opens the
                                // group editor.
                                default:
                                    editGroup(groupBean.getId());
                                    break;
                            }
                        }
                    }).show();
        }
    }

    private void updateDeviceData(List<Object> deviceBeanList) {

        // A null or empty list shows the background tip. The list is still passed to the view and
        // loading is ended in both cases.
        if (CollectionUtils.isEmpty(deviceBeanList)) {
            view.showBackGroundTip();
        } else {
            view.hideBackGroundTip();
        }

        view.updateDeviceData(deviceBeanList);
        view.loadFinish();
    }

    @Override
    public void onEvent(GroupDeviceJumpEventModel eventModel) {
        // The group id goes through mHandler as message 10212 after 1000 ms; onDestroy removes a
        // pending one.
        Message message = Message.obtain();
        message.obj = eventModel.getGroupId();
        message.what = 10212;
        mHandler.sendMessageDelayed(message, 1000);
    }

    private void openGroupById(long groupId) {
        // A group that has disappeared from the cache is silently ignored.
        GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        if (groupBean != null) {
            openGroup(groupBean,false);
        }
    }


    @Override
    public void onEventMainThread(DeviceListChangeEventModel deviceListChangeEventModel) {
        loadDeviceList();
    }

    /**
     * Groups come first in the combined list, then devices. Each call replaces the handles held in
     * tuyaDevices and groupCaches.
     */
    private void loadDeviceList() {
        List<Object> devices = new ArrayList<>();

        // Releasing first destroys the previous handles, so device listeners are not registered
        // twice after repeated reloads.
        releaseDevices();
        List<GroupBean> groupBeans = TuyaUser.getDeviceInstance().getGroupList();
        if (groupBeans != null) {
            for (GroupBean groupBean : groupBeans) {
                ITuyaGroup group = TuyaGroup.newGroupInstance(groupBean.getId());

                GroupCache groupCache = new GroupCache(group, groupBean.getId());
                groupCaches.add(groupCache);
            }
            devices.addAll(groupBeans);
        }
        List<DeviceBean> devicesTmp = TuyaUser.getDeviceInstance().getDevList();
        if (devicesTmp != null) {
            List<BleDeviceInfo> bleLinkList = new ArrayList<>();//蓝牙设备
            for (DeviceBean device : devicesTmp) {
                TuyaDevice tuyaDevice = new TuyaDevice(device.getDevId());
                // Every device handle shares devListener, whose callbacks update online state
                // through onEvent.
                tuyaDevice.registerDevListener(devListener);
                tuyaDevices.add(tuyaDevice);
                // For ability-5 devices, when the BLEPresenter check passes, the online flag is
                // overwritten from BLEPresenter and a link entry is collected if the gateway is
                // known.
                if (device.getAbility() == 5 && BLEPresenter.a().b()) {
                    device.setIsOnline(BLEPresenter.a().a(device.getDevId()));//离线判断
                    BleDeviceInfo curLink = createBleLink(device.getDevId());
                    if (curLink != null)
                        bleLinkList.add(curLink);

                }
            }

            //检查蓝牙网关并重连
            if (!bleLinkList.isEmpty()) {
                // The collected links are handed over only when BLEPresenter.a with act, 1010 and
                // false returns true.
                if(BLEPresenter.a(this.act, 1010, false))
                    BLEPresenter.a().a(bleLinkList);
            }

            // The devices are added after the groups, preserving the group-then-device order the
            // view receives.
            devices.addAll(new ArrayList<Object>(devicesTmp));
        }
        updateDeviceData(devices);
    }

    /**
     * Returns null when the device has no gateway wrapper. Otherwise the link uses the gateway
     * local key, the gateway uuid as MAC and the device id as name.
     */
    private BleDeviceInfo createBleLink(String devId) {
        BleDeviceInfo link;
        GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(devId);
        if (gwWrapperBean == null) {
            return null;
        } else {
            GwBean gwBean = gwWrapperBean.getGwBean();
            link = new BleDeviceInfo();
            link.setKey(gwBean.getLocalKey());
            link.setMac(gwBean.getUuid());
            link.setName(devId);
        }
        return link;
    }

    //设备列表数据变化
    @Override
    public void onEventMainThread(MyDeviceListUpdateModel event) {
       // Shows the loading state and requeries gateways; the list itself is rebuilt by later
       // events.
       refresh();
    }
////dps==================================================================

    IControlCallback publishCallback = new IControlCallback() {
        @Override
        public void onError(String errorCode, String errorMsg) {
        }

        @Override
        public void onSuccess() {
        }
    };

    /**
     * onDpUpdate and onStatusChanged both take the online flag from BLEPresenter for the device id
     * and send it through onEvent(BLELinkEventModel). The other callbacks do nothing.
     */
    private IDevListener devListener = new IDevListener() {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            BLELinkEventModel event = new BLELinkEventModel(devId,BLEPresenter.a().a(devId));
            onEvent(event);
        }

        @Override
        public void onRemoved(String devId) {
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
            BLELinkEventModel event = new BLELinkEventModel(devId,BLEPresenter.a().a(devId));
            onEvent(event);
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
        }

        @Override
        public void onDevInfoUpdate(String devId) {
        }
    };

    /**
     * After this, publishDeviceDps and publishGroupDps find only instances created by the latest
     * loadDeviceList.
     */
    private void releaseDevices() {
        //Free Dev
        for(TuyaDevice tuyaDevice : tuyaDevices) {
            // Each handle is destroyed before the list is cleared.
            tuyaDevice.onDestroy();
        }
        tuyaDevices.clear();
         //Free Group
        for(GroupCache groupCache : groupCaches){
            groupCache.getiTuyaGroup().onDestroy();
        }
        groupCaches.clear();
    }

    /**
     * Only devices created by the latest loadDeviceList can receive commands. An empty dps string
     * matches no device, so nothing is sent.
     */
    public void publishDeviceDps(String devId,String dps) {
        if(tuyaDevices.isEmpty())
            return;

        TuyaDevice device = null ;
        for(TuyaDevice tuyaDevice : tuyaDevices){
            if(tuyaDevice.getDevId().equals(devId)
                    && !TextUtils.isEmpty(dps) ){
                device = tuyaDevice;
                break;
            }
        }

        if(device == null)
            return;

        GwWrapperBean gwWrapperBean = TuyaSmartDevice.getInstance().getGw(devId);
        // No gateway wrapper for the id means the command is silently dropped.
        if (gwWrapperBean != null) {
            GwBean gwBean = gwWrapperBean.getGwBean();
            StencilApp.EnvConfig env = TuyaSdkInitializer.getEnvConfig();
            // Same environment guard as openPanel: on a non-ONLINE config, a non-"v" gateway with
            // runtimeEnv "prod" shows env_wrong_tip and sends nothing.
            if (!TextUtils.equals("v", gwBean.getGwType())) {
                if (!StencilApp.EnvConfig.ONLINE.equals(env) && "prod".equals(gwBean.getRuntimeEnv())) {
                    ToastUtil.showToast(act, R.string.env_wrong_tip);
                    return;
                }
            }

            //发送DP指令
            device.publishDps(dps, publishCallback);
        }
    }

    /**
     * Needs both a cached group handle and a current group bean with the same id. An empty dps or
     * an unknown id returns without feedback.
     */
    public void publishGroupDps(long gId,String dps) {
        if(groupCaches.isEmpty())
            return;

        GroupCache groupCache = null ;
        for(GroupCache cache : groupCaches){
            if(cache.getId() == gId
                    && !TextUtils.isEmpty(dps) ){
                groupCache = cache;
                break;
            }
        }

        if(groupCache == null)
            return;

        List<GroupBean> groupBeans = TuyaUser.getDeviceInstance().getGroupList();
        GroupBean desGroup = null ;
        // There is no break, so the last bean with a matching id is used.
        for(GroupBean groupBean : groupBeans) {
           if(groupBean.getId() == gId){
               desGroup = groupBean;
           }
        }

        if(desGroup == null)
            return;

        List<String> gwIds = desGroup.getDevIds();
        if (gwIds == null || gwIds.size() < 1) {
            showGroupEmptyDialog(desGroup, act.getString(R.string.group_no_device));
            return;
        }
        // Sends only if at least one member is online; otherwise the no-online-device dialog is
        // offered.
        if(!hasOnlineDevice(gwIds)){
            showGroupEmptyDialog(desGroup, act.getString(R.string.group_no_online_device));
        }else {
            groupCache.getiTuyaGroup().publishDps(dps, publishCallback);
        }
    }

    /**
     * Refreshes the network tip and asks MqttManager to reconnect on every resume before looking
     * at the launch intent.
     */
    public void onResume(){
        //恢复时检查网络
        checkNetworkState(NetworkUtil.isNetworkAvailable(act), TuyaSmartDevice.getInstance().isMqttConnect());
        MqttManager.reConnectMqtt();
        //处理数据
        Intent intent = act.getIntent();
        if(intent != null) {
            if(intent.hasExtra("devId") || intent.hasExtra("groupId")) {
               // Rebuilds the list before opening, so the view and handles are current when a
               // panel is launched from the intent.
               loadDeviceList();
               openFromIntent();
            }
        }
    }

    //启动&恢复处理意图
    private void openFromIntent(){
        // devId wins over groupId. Each extra is removed after use so a later resume does not open
        // the same item again.
        Intent intent = act.getIntent();
        if(intent != null){
            if(intent.hasExtra("devId")){
                openDevice(TuyaUser.getDeviceInstance().getDev(intent.getStringExtra("devId")));
                intent.removeExtra("devId");
            }else if(intent.hasExtra("groupId")){
                // groupId is read as a String and parsed with Long.valueOf, so a non-numeric value
                // throws NumberFormatException. A missing group reaches openItem as null and shows
                // its toast.
                openDevice(TuyaUser.getDeviceInstance().getGroupBean(Long.valueOf((intent.getStringExtra("groupId")))));
                intent.removeExtra("groupId");
            }
        }
    }
}
