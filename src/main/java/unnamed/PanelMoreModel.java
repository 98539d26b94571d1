/*
 * Builds, without any network call, the "more" menu of a device or group panel. getMenuList picks
 * one of three fixed layouts by type. Each layout is two groups of items made from string
 * resources and R.id action ids, and MenuListBuilder turns them into MenuBeans.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.model.panel.IPanelMoreModel;

import java.util.ArrayList;
import java.util.List;

public class PanelMoreModel extends BaseModel implements IPanelMoreModel {
    /** menu types: a device, a device that can join groups, a group */
    public static final int MENU_DEVICE = 0;
    /**
     * Any value other than these gets the plain device menu.
     */
    public static final int MENU_DEVICE_WITH_GROUP = 1;
    public static final int MENU_GROUP = 2;

    static {
        fixHelper.fixfunc(new int[]{12941, 12942});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Takes no handler, because the menu is returned directly and no messages are sent.
     */
    public PanelMoreModel(Context context) {
        super(context);
    }

    @Override
    public List<MenuBean> getMenuList(int type, String panelName) {
        if (type == MENU_GROUP) {
            return buildGroupMenus(panelName);
        }
        // For example, MENU_DEVICE or an unknown type such as 7 falls through to buildDeviceMenus.
        return type == MENU_DEVICE_WITH_GROUP ? buildDeviceMenusWithGroup(panelName) : buildDeviceMenus(panelName);
    }

    /**
     * First group: rename, share, device information. Second group: feedback, check update.
     */
    private static List<MenuBean> buildDeviceMenus(String panelName) {
        ArrayList<IMenuBean> beanList1 = new ArrayList<>();
        // Only the rename item receives panelName, passed as its second argument. Action ids are
        // stored as the decimal string of the R.id constant.
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.rename_device), panelName, "1", String.valueOf(R.id.action_rename)));
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.menu_title_share), "1", String.valueOf(R.id.action_share)));
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.ty_equipment_information), "1", String.valueOf(R.id.action_dev_info)));
        ArrayList<IMenuBean> beanList2 = new ArrayList<>();
        beanList2.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), "1", String.valueOf(R.id.action_feedback)));
        beanList2.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.check_update), "1", String.valueOf(R.id.action_check_update)));
        ArrayList<ArrayList<IMenuBean>> beanLists = new ArrayList<>();
        beanLists.add(beanList1);
        beanLists.add(beanList2);

        // The two inner lists become the two groups that MenuListBuilder lays out.
        return MenuListBuilder.buildMenuList(beanLists);
    }

    /**
     * The same as the plain device menu, except that "create group" is added as the last item of
     * the first group.
     */
    private static List<MenuBean> buildDeviceMenusWithGroup(String panelName) {
        ArrayList<IMenuBean> beanList1 = new ArrayList<>();
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.rename_device), panelName, "1", String.valueOf(R.id.action_rename)));
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.menu_title_share), "1", String.valueOf(R.id.action_share)));
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.ty_equipment_information), "1", String.valueOf(R.id.action_dev_info)));
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.group_create), "1", String.valueOf(R.id.action_add_group)));
        ArrayList<IMenuBean> beanList2 = new ArrayList<>();
        beanList2.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), "1", String.valueOf(R.id.action_feedback)));
        beanList2.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.check_update), "1", String.valueOf(R.id.action_check_update)));
        ArrayList<ArrayList<IMenuBean>> beanLists = new ArrayList<>();
        beanLists.add(beanList1);
        beanLists.add(beanList2);

        return MenuListBuilder.buildMenuList(beanLists);
    }

    /**
     * First group: rename group, edit the group's devices. The second group holds only feedback,
     * with no update check.
     */
    private static List<MenuBean> buildGroupMenus(String panelName) {
        ArrayList<IMenuBean> beanList1 = new ArrayList<>();
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.group_rename), panelName, "1", String.valueOf(R.id.action_group_rename)));
        beanList1.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.group_edit_devices), "1", String.valueOf(R.id.action_edit_group)));
        ArrayList<IMenuBean> beanList2 = new ArrayList<>();
        beanList2.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), "1", String.valueOf(R.id.action_feedback)));
        ArrayList<ArrayList<IMenuBean>> beanLists = new ArrayList<>();
        beanLists.add(beanList1);
        beanLists.add(beanList2);

        return MenuListBuilder.buildMenuList(beanLists);
    }

    /**
     * Nothing to release: the model holds no helper and sends no requests.
     */
    @Override
    public void onDestroy() {
    }
}
