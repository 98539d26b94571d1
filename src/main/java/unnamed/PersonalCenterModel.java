package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.model.personalCenter.IPersonalCenterModel;

import java.util.ArrayList;

/**
 * Personal center menu model. It inherits its menu handling from MenuModel and adds only native
 * overrides.
 */
public class PersonalCenterModel extends MenuModel implements IPersonalCenterModel {

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13309, 13310, 13311, 13312});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds no extra state. Context and handler go straight to MenuModel.
     */
    public PersonalCenterModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public native MenuBean convertMenu(IMenuBean level1);

    @Override
    public native String getUserName();

    @Override
    public native String getUserIcon();

    @Override
    public native ArrayList<MenuBean> getMenus();
}
