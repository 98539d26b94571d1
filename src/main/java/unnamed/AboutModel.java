/*
 * Supplies the about page's menu. loadMenus asks MenuModel to fetch the "about" menu from the
 * cloud. MenuModel then passes each item through convertMenu, adds borders and posts MSG_MENUS to
 * the handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.model.personalCenter.IAboutModel;

import java.util.ArrayList;

public class AboutModel extends MenuModel implements IAboutModel {
    static {
        fixHelper.fixfunc(new int[]{13099, 13100, 13101, 13102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AboutModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public MenuBean convertMenu(IMenuBean customMenu) {
        // Each server item is kept unchanged as the bean's data; convertServerMenus sets the
        // border afterwards.
        MenuBean menu = new MenuBean();
        menu.setData(customMenu);
        return menu;
    }

    public void loadMenus() {
        // The about page's menu in the cloud's menu config.
        requestMenus("about");
    }

    @Override
    public native ArrayList<MenuBean> getMenus();

    @Override
    public void onDestroy() {
        // MenuModel's onDestroy destroys the Business that requestMenus uses.
        super.onDestroy();
    }
}
