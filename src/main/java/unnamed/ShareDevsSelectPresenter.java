/*
 * Lets the user pick which of their own groups and devices to share. loadShareDevices lists each
 * non-shared group and device as a preselected entry, setDevOpen toggles entries, and
 * shareSelectedDevices splits the selected ids and opens the member picker. The presenter
 * registers on the SDK event bus when built and unregisters in onDestroy, so share-new events
 * reach the view in between. The context must be an Activity, because both screens start through a
 * cast to Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.syteno.stencil.activity.personalCenter.shared.SelectSharedMemberAddActivity;
import com.syteno.stencil.activity.personalCenter.shared.ShareSettingActivity;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;
import com.syteno.stencil.event.ShareNewEvent;
import com.syteno.stencil.event.type.ShareNewEventModel;
import com.syteno.stencil.view.shared.ISelectShareDevsView;

import java.util.ArrayList;
import java.util.List;

public class ShareDevsSelectPresenter extends BasePresenter implements ShareNewEvent{
    protected final Context context;
    protected final ISelectShareDevsView view;

    public ShareDevsSelectPresenter(Context context, ISelectShareDevsView view) {
        this.context = context;
        this.view = view;
        TuyaSdk.getEventBus().register(this);
    }

    /**
     * Device ids travel as a String array, and group ids are unboxed one element at a time into a
     * long array. INTENT_SELECT_ADD is always true from here.
     */
    public void startSelectMemberActivity(List<String> devs, List<Long> groups, boolean shareFuture) {
        Intent intent = new Intent(context, SelectSharedMemberAddActivity.class);
        intent.putExtra("intent_devids", devs.toArray(new String[devs.size()]));
        long[] groupIdArray = new long[groups.size()];
        int i = 0;

        for (Long value : groups) {
            groupIdArray[i++] = value;
        }

        intent.putExtra("intent_groupids", groupIdArray);
        intent.putExtra("intent_share_future", shareFuture);
        intent.putExtra(SelectSharedMemberAddActivity.INTENT_SELECT_ADD, true);
        ActivityNavigator.startActivity((Activity) context, intent, 0, true);
    }

    /**
     * Groups are added before devices, so groups come first in the list. Groups and devices whose
     * share flag is set are left out, and a null device list adds no devices. Group entries are
     * marked as groups and hold their numeric id as a string, so 12 becomes "12"; device entries
     * also carry an icon URL.
     */
    public void loadShareDevices() {
        List<ShareDevsFacadeBean> shareDevs = new ArrayList<>();

        List<GroupBean> groupBeanList = TuyaUser.getDeviceInstance().getGroupList();
        for (GroupBean groupBean : groupBeanList) {
            if (!groupBean.isShare()) {
                ShareDevsFacadeBean groupFacadeBean = new ShareDevsFacadeBean();
                groupFacadeBean.setName(groupBean.getName());
                groupFacadeBean.setOpen(true);
                groupFacadeBean.setGroup(true);
                groupFacadeBean.setId(String.valueOf(groupBean.getId()));
                shareDevs.add(groupFacadeBean);
            }
        }

        List<DeviceBean> deviceBeanList = TuyaUser.getDeviceInstance().getDevList();
        if (deviceBeanList != null) {
            for (DeviceBean deviceBean : deviceBeanList) {
                if (!deviceBean.getIsShare()) {
                    ShareDevsFacadeBean devsFacadeBean = new ShareDevsFacadeBean();
                    devsFacadeBean.setName(deviceBean.getName());
                    devsFacadeBean.setIconUrl(deviceBean.getIconUrl());
                    devsFacadeBean.setOpen(true);
                    devsFacadeBean.setId(String.valueOf(deviceBean.getDevId()));
                    shareDevs.add(devsFacadeBean);
                }
            }
        }

        view.updateShareDevsList(shareDevs);
    }

    public void openShareSetting(boolean isShareNew) {
        Intent intent = new Intent(context, ShareSettingActivity.class);
        intent.putExtra(ShareSettingActivity.INTENT_SHARE_NEW_SHARE, isShareNew);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }

    /**
     * Passes the share-new flag of each bus event to the view.
     */
    @Override
    public void onEvent(ShareNewEventModel event) {
        view.setShareNew(event.isShareNew());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
    }

    /**
     * Only selected entries are sent. Group ids are parsed back to Long, so "12" becomes 12, and
     * device ids stay strings. With nothing selected, the member picker still opens with empty
     * arrays.
     */
    public void shareSelectedDevices(List<ShareDevsFacadeBean> dataList, boolean shareFuture) {
        List<Long> groups = new ArrayList<>();
        List<String> devs = new ArrayList<>();

        for(ShareDevsFacadeBean shareDevsFacadeBean : dataList) {
            if (shareDevsFacadeBean.isOpen()) {
                if (shareDevsFacadeBean.isGroup()) {
                    groups.add(Long.valueOf(shareDevsFacadeBean.getId()));
                } else {
                    devs.add(shareDevsFacadeBean.getId());
                }
            }
        }
        startSelectMemberActivity(devs, groups, shareFuture);
    }

    public void setDevOpen(ShareDevsFacadeBean shareDevsFacadeBean, boolean isChecked) {
        shareDevsFacadeBean.setOpen(isChecked);
    }

    /**
     * Returns at the first selected entry, and an empty list gives false.
     */
    public boolean hasOpenDevice(List<ShareDevsFacadeBean> dataList) {
        for(ShareDevsFacadeBean shareDevsFacadeBean : dataList) {
            if (shareDevsFacadeBean.isOpen()) {
                return true;
            }
        }
        return false;
    }
}
