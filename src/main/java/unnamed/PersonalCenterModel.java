/*
 * Supplies the personal center page's user header and default menu. The user's name and avatar
 * come from the current user in TuyaSmartUserManager. getMenus builds two groups of rows, each row
 * with a string resource title, a URL under UrlParser's base URL and a tag, and passes them to the
 * inherited convertServerMenus. convertMenu here wraps each entry in a MenuBean with no further
 * changes.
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
import com.syteno.stencil.model.personalCenter.IPersonalCenterModel;

import java.util.ArrayList;

public class PersonalCenterModel extends MenuModel implements IPersonalCenterModel {

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13309, 13310, 13311, 13312});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PersonalCenterModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * The page's name in the cloud's menu config.
     */
    public static final String PAGE = "personal_center";

    @Override
    public MenuBean convertMenu(IMenuBean level1) {
        MenuBean menu = new MenuBean();
        menu.setData(level1);
        return menu;
    }

    /**
     * The account: the mobile number, else the e-mail address.
     */
    @Override
    public String getUserName() {
        User user = TuyaSmartUserManager.getInstance().getUser();
        // Example: a user whose mobile is null or empty gets the e-mail address instead.
        return TextUtils.isEmpty(user.getMobile()) ? user.getEmail() : user.getMobile();
    }

    @Override
    public String getUserIcon() {
        return TuyaSmartUserManager.getInstance().getUser().getHeadPic();
    }

    /**
     * The default menu, shown until the cloud's menu config for the page arrives.
     */
    @Override
    public ArrayList<MenuBean> getMenus() {
        // First group: the feedback, share and taste center rows.
        ArrayList<IMenuBean> service = new ArrayList<>();
        service.add(new IMenuBean(mContext.getString(R.string.feedback_title), UrlParser.getBaseUrl() + "feedback", "feedback"));
        service.add(new IMenuBean(mContext.getString(R.string.personal_share), UrlParser.getBaseUrl() + "share", "share"));
        service.add(new IMenuBean(mContext.getString(R.string.taste_center), UrlParser.getBaseUrl() + "tasteCenter", "taste_center"));
        // Second group: the setting and about rows; the groups keep this order.
        ArrayList<IMenuBean> app = new ArrayList<>();
        app.add(new IMenuBean(mContext.getString(R.string.setting_title), UrlParser.getBaseUrl() + "setting", "setting"));
        app.add(new IMenuBean(mContext.getString(R.string.about_title), UrlParser.getBaseUrl() + "about", "about"));
        ArrayList<ArrayList<IMenuBean>> groups = new ArrayList<>();
        groups.add(service);
        groups.add(app);
        ServerMenuBean menus = new ServerMenuBean();
        menus.setMenus(groups);
        return convertServerMenus(menus);
    }
}
