package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IPersonalInfoView extends IView{
    void reNickName(String data);

    void updateHeadPic(String data);

    /**
     * logout response, both failed and successfully.
     * @param result the result data to be send to.
     */
    void onLogout(Result result);

    /**
     * Info and function menus are separate lists, each updated through its own call.
     */
    void updateInfoListViewWithAdapter(ArrayList<MenuBean> data);

    void updateFuncListViewWithAdapter(ArrayList<MenuBean> data);
}
