/*
 * Builds the personal info page's menus and runs the user's rename and logout. getMenus and
 * getAdvancedMenus each wrap one group of rows into a ServerMenuBean and send it through
 * convertServerMenus, which drops one of the two gesture rows before the inherited conversion.
 * convertMenu fills the subtitles of the nickname, account and phone rows from the current user.
 * setNickName and logout hand callbacks to TuyaSmartUserManager, and those callbacks post back
 * through the static bridges into resultSuccess and resultError.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.model.personalCenter.IPersonalInfoModel;

import java.util.ArrayList;

public class PersonalInfoModel extends MenuModel implements IPersonalInfoModel {

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13234, 13235, 13236, 13237, 13238, 13239, 13240, 13241, 13242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PersonalInfoModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * These static bridges let the callbacks post their results through the presenter's handler.
     */
    static void access$000(PersonalInfoModel model, int what, Object obj) {
        model.resultSuccess(what, obj);
    }

    /**
     * Carries the error code and message with the given what; the callbacks use 1 for rename and 3
     * for logout.
     */
    static void access$100(PersonalInfoModel model, int what, String errorCode, String error) {
        model.resultError(what, errorCode, error);
    }

    /**
     * Rows that show the user's data carry it as their subtitle.
     */
    @Override
    public MenuBean convertMenu(IMenuBean level1) {
        MenuBean menu = new MenuBean();
        menu.setData(level1);
        // Fetched for every row, though only the phone row reads it directly.
        User user = TuyaSmartUserManager.getInstance().getUser();
        if ("nick_name".equals(menu.getTag())) {
            menu.setSubTitle(getNickName());
        } else if ("account".equals(menu.getTag())) {
            menu.setSubTitle(getAccount());
        } else if ("bind_phone".equals(menu.getTag())) {
            // With no mobile the row shows the unbound text; otherwise it shows the number itself.
            menu.setSubTitle(TextUtils.isEmpty(user.getMobile()) ? mContext.getString(R.string.personal_phone_unbound) : user.getMobile());
        }
        return menu;
    }

    /**
     * Same rule as the personal center's user name: the mobile, unless it is null or empty, then
     * the e-mail.
     */
    public String getAccount() {
        User user = TuyaSmartUserManager.getInstance().getUser();
        return TextUtils.isEmpty(user.getMobile()) ? user.getEmail() : user.getMobile();
    }

    /**
     * Without a gesture password the row sets one up; with one it changes it.
     */
    @Override
    public ArrayList<MenuBean> convertServerMenus(ServerMenuBean serverMenu) {
        // Example: with no saved gesture password the hidden tag is "change_gesture", so only the
        // set-up row stays.
        String hidden = TextUtils.isEmpty(UserPrefs.getString("gesture_password")) ? "change_gesture" : "gesture_password";
        for (ArrayList<IMenuBean> group : serverMenu.getMenus()) {
            // Walking from the end keeps the indices valid after a removal, where going forward
            // would skip the row after each removed one. The groups are changed in place.
            for (int i = group.size() - 1; i >= 0; i--) {
                if (hidden.equals(group.get(i).getTag())) {
                    group.remove(i);
                }
            }
        }
        return super.convertServerMenus(serverMenu);
    }

    public String getNickName() {
        return TuyaSmartUserManager.getInstance().getUser().getNickName();
    }

    /**
     * Renames the user (the nickname); the result comes back as message 2 or 1.
     */
    public void setNickName(String name) {
        TuyaSmartUserManager.getInstance().reNickName(name, new NickNameCallback(this, name));
    }

    public ArrayList<MenuBean> getMenus() {
        ArrayList<IMenuBean> info = new ArrayList<>();
        // Both rows have a null URL and get their subtitles in convertMenu.
        info.add(new IMenuBean(mContext.getString(R.string.personal_nickname), null, "nick_name"));
        info.add(new IMenuBean(mContext.getString(R.string.personal_account), null, "account"));
        return toMenus(info);
    }

    public ArrayList<MenuBean> getAdvancedMenus() {
        ArrayList<IMenuBean> func = new ArrayList<>();
        func.add(new IMenuBean(mContext.getString(R.string.ty_bind_phone_num), null, "bind_phone"));
        func.add(new IMenuBean(mContext.getString(R.string.personal_change_password), null, "change_password"));
        // Only this row carries a URL. Both gesture rows are listed and convertServerMenus keeps
        // one, so three of the four rows reach the page.
        func.add(new IMenuBean(mContext.getString(R.string.personal_gesture_set), UrlParser.getBaseUrl() + "gesturePassword", "gesture_password"));
        func.add(new IMenuBean(mContext.getString(R.string.personal_gesture_change), null, "change_gesture"));
        return toMenus(func);
    }

    /**
     * Wraps one group as the sole group of a ServerMenuBean, so it passes the same gesture filter
     * as the cloud's menus.
     */
    private ArrayList<MenuBean> toMenus(ArrayList<IMenuBean> group) {
        ArrayList<ArrayList<IMenuBean>> groups = new ArrayList<>();
        groups.add(group);
        ServerMenuBean menus = new ServerMenuBean();
        menus.setMenus(groups);
        return convertServerMenus(menus);
    }

    /**
     * Ends the session at the cloud (the presenter logs out on the phone at once); the result comes
     * back as message 4 or 3.
     */
    public void logout() {
        TuyaSmartUserManager.getInstance().logout(new LogoutCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
