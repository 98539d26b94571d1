/*
 * Drives the personal-center screen: it fills the view with the user's nickname and user name and
 * asks it to redraw the avatar. It shows a menu at once and replaces it when the model posts a
 * non-empty list. A click opens whatever screen a menu row's uri names. The model posts its
 * results to this presenter's handler, which handleMessage reads, and a personal-info event on the
 * SDK bus refreshes the names. onDestroy must run to leave the bus and release the model.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.syteno.stencil.activity.personalCenter.MessageActivity;
import com.syteno.stencil.activity.personalCenter.PersonalInfoActivity;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.event.type.PersonalInfoEventModel;
import com.syteno.stencil.view.IPersonalCenterView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;

/**
 * Presenter of the "Me" tab: the user's names and avatar, the menu and what its rows open.
 */
public class PersonalCenterFragmentPresenter extends BasePresenter {
    private final Activity activity;
    private final IPersonalCenterView view;
    private final PersonalCenterModel model;

    public PersonalCenterFragmentPresenter(Activity activity, IPersonalCenterView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        // The model gets this presenter's handler, so its menu answers arrive in handleMessage
        // below.
        model = new PersonalCenterModel(activity, mHandler);
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // this presenter after the screen is gone.
        TuyaSdk.getEventBus().register(this);
    }

    public void getUserInfo() {
        view.setNickName(TuyaSmartUserManager.getInstance().getUser().getNickName());
        view.setUserName(model.getUserName());
        view.updateHeadPic();
    }

    public String getHeadPic() {
        return model.getUserIcon();
    }

    /**
     * Shows the default menu, then the cloud's menu config when it has one for the page.
     */
    public void getMenuList() {
        view.updateViewWithAdapter(model.getMenus());
        model.requestMenus(PersonalCenterModel.PAGE);
    }

    /**
     * Bus callback for personal-info events; it only reads the names and avatar again.
     */
    public void onEventMainThread(PersonalInfoEventModel event) {
        getUserInfo();
    }

    public void onItemClick(MenuBean menu) {
        // A row with no uri, or an empty one, does nothing on click.
        if (!TextUtils.isEmpty(menu.getUri())) {
            new UrlParser(menu.getUri()).open(activity);
        }
    }

    public void gotoPersonalInfo() {
        activity.startActivity(new Intent(activity, PersonalInfoActivity.class));
    }

    public void gotoMessages() {
        activity.startActivity(new Intent(activity, MessageActivity.class));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MenuModel.MSG_MENUS) {
            ArrayList<MenuBean> menus = (ArrayList<MenuBean>) ((Result) msg.obj).getObj();
            // An empty answer keeps the menu that getMenuList already showed.
            if (!menus.isEmpty()) {
                view.updateViewWithAdapter(menus);
            }
            return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
        model.onDestroy();
    }
}
