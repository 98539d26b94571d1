package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.model.personalCenter.IPersonalInfoModel;

import java.util.ArrayList;

/**
 * Personal info menu model. It declares no fields of its own, so account and menu state is not
 * kept in this class.
 */
public class PersonalInfoModel extends MenuModel implements IPersonalInfoModel {

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13234, 13235, 13236, 13237, 13238, 13239, 13240, 13241, 13242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only forwards to MenuModel, and nothing here builds the menus.
     */
    public PersonalInfoModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public native MenuBean convertMenu(IMenuBean level1);

    public native String getAccount();

    @Override
    public native ArrayList<MenuBean> convertServerMenus(ServerMenuBean serverMenu);

    public native String getNickName();

    public native void setAccount(String name);

    public native ArrayList<MenuBean> getMenus();

    public native ArrayList<MenuBean> getAdvancedMenus();

    public native void refreshMenus();

    @Override
    public native void onDestroy();

}
