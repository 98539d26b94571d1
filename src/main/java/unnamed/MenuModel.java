/*
 * Base class for pages whose menu comes from the cloud. A subclass calls requestMenus with a page
 * name; the reply, a ServerMenuBean, reaches menuListener. On success it is turned into a flat
 * MenuBean list: each item goes through the subclass's convertMenu, and borders are set by
 * position within and between groups. The list is posted inside a Result as MSG_MENUS. All
 * requests share one Business and one listener, and onDestroy releases that Business.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.BorderBean;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.model.personalCenter.IMenuModel;

import java.util.ArrayList;

public abstract class MenuModel extends BaseModel implements IMenuModel {

    /**
     * This single listener serves every requestMenus call. Replies for different pages therefore
     * all arrive as MSG_MENUS, with nothing to tell which page each one belongs to.
     */
    private final Business.ResultListener<ServerMenuBean> menuListener = new Business.ResultListener() {
        static {
            fixHelper.fixfunc(new int[]{1773, 1774, 1775, 1776});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void handleSuccess(BusinessResponse response, ServerMenuBean result, String apiName) {
            // The conversion, including the subclass's convertMenu, runs inside this callback,
            // before the message is sent.
            mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_MENUS, toResult(result)));
        }

        public void handleFailure(BusinessResponse response, ServerMenuBean result, String apiName) {
            // The menu already shown (the screen's default) stays.
        }

        @Override
        public void onFailure(BusinessResponse response, Object result, String apiName) {
            handleFailure(response, (ServerMenuBean) result, apiName);
        }

        @Override
        public void onSuccess(BusinessResponse response, Object result, String apiName) {
            handleSuccess(response, (ServerMenuBean) result, apiName);
        }
    };

    private DeviceHelper helper = new DeviceHelper();

    /**
     * What the handler gets when a page's menu arrives from the cloud: a Result whose obj is the
     * menu (empty when the cloud has none for the page).
     */
    public static final int MSG_MENUS = 2001;

    /**
     * Created with the model and destroyed in onDestroy.
     */
    private final Business business = new Business();

    static {
        fixHelper.fixfunc(new int[]{13196, 13197, 13198, 13199});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MenuModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    public native ArrayList<MenuBean> buildMenus(String data);

    /**
     * Flattens the server's groups into one list. For groups [[a, b], [c]]: a gets thinMiddle
     * because it is not last in its group; b gets middle because it ends a group that is not the
     * last; c, the last item of the last group, keeps whatever border convertMenu gave it.
     */
    public ArrayList<MenuBean> convertServerMenus(ServerMenuBean data) {
        ArrayList<MenuBean> menus = new ArrayList<>();
        ArrayList<ArrayList<IMenuBean>> groups = data.getMenus();
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<IMenuBean> group = groups.get(i);
            for (int j = 0; j < group.size(); j++) {
                MenuBean menu = convertMenu(group.get(j));
                // Borders as MenuListBuilder draws them: thin inside a group, wide between groups.
                if (j != group.size() - 1) {
                    menu.setBorderBean(BorderBean.thinMiddle());
                } else if (i != groups.size() - 1) {
                    menu.setBorderBean(BorderBean.middle());
                }
                menus.add(menu);
            }
        }
        return menus;
    }

    /**
     * Asks the cloud's menu config for a page's menu; it arrives as MSG_MENUS.
     */
    protected void requestMenus(String page) {
        // The request carries only the page name, for example "about" from AboutModel.
        ApiParams params = new ApiParams("menu.config.get", "1.0");
        params.putPostData("page", page);
        business.asyncRequest(params, ServerMenuBean.class, menuListener);
    }

    /**
     * Subclasses decide how one server item becomes a MenuBean; the border set in
     * convertServerMenus afterwards replaces any border set here.
     */
    public abstract MenuBean convertMenu(IMenuBean customMenu);//override to custom menu

    /**
     * Wraps the converted list so it can travel as the message's obj.
     */
    public Result toResult(ServerMenuBean data) {
        Result result = new Result();
        result.setObj(convertServerMenus(data));
        return result;
    }

    @Override
    public void onDestroy() {
        // Releases the Business shared by all menu requests.
        business.onDestroy();
    }
}
