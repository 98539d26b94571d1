/*
 * Shows one share user's name and mobile number, with the devices shared, all in one call.
 */
package com.syteno.stencil.view.shared;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;

import java.util.List;

public interface IShareUserInfoView extends IView {
    void updateShareInfo(String name, String mobile, List<ShareDevsFacadeBean> devices);
}
