package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.model.personalCenter.IMenuModel;

import java.util.ArrayList;

/**
 * Base for screens whose menus come from the server. Subclasses supply only convertMenu, which
 * turns an IMenuBean into the MenuBean that is shown.
 */
public abstract class MenuModel extends BaseModel implements IMenuModel {

    /**
     * One listener is created per model and reused for every menu request, so replies from
     * overlapping requests reach the same handlers.
     */
    private final Business.ResultListener<ServerMenuBean> menuListener = new Business.ResultListener() {
        static {
            fixHelper.fixfunc(new int[]{1773, 1774, 1775, 1776});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void handleSuccess(BusinessResponse response, ServerMenuBean result, String errMsg);

        public native void handleFailure(BusinessResponse response, ServerMenuBean result, String errMsg);

        @Override
        public native void onFailure(BusinessResponse response, Object result, String errMsg);

        @Override
        public native void onSuccess(BusinessResponse response, Object result, String errMsg);
    };

    private DeviceHelper helper = new DeviceHelper();

    static {
        fixHelper.fixfunc(new int[]{13196, 13197, 13198, 13199});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MenuModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * buildMenus starts from a string, while convertServerMenus starts from an already parsed
     * ServerMenuBean.
     */
    public native ArrayList<MenuBean> buildMenus(String data);

    public native ArrayList<MenuBean> convertServerMenus(ServerMenuBean data);

    /**
     * Subclasses map each custom entry to a MenuBean here; AboutModel is one such implementation.
     */
    public abstract MenuBean convertMenu(IMenuBean customMenu);//override to custom menu

    public native Result toResult(ServerMenuBean data);

    @Override
    public native void onDestroy();
}
