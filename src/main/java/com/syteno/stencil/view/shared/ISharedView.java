/*
 * Sharing screen with two person lists, the users shared to and the shares received, each
 * refreshed separately.
 */
package com.syteno.stencil.view.shared;

import com.tuya.smart.android.mvp.view.IView;
import com.tuya.smart.android.user.bean.PersonBean;

import java.util.List;

public interface ISharedView extends IView {
    void updateShareUsers(List<PersonBean> list);

    void updateReceivedShares(List<PersonBean> list);
}
