/*
 * Share device picker: gets the whole device list in one call, plus a shareNew flag.
 */
package com.syteno.stencil.view.shared;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;

import java.util.List;

public interface ISelectShareDevsView extends IView {
    void updateShareDevsList(List<ShareDevsFacadeBean> list);

    void setShareNew(boolean shareNew);
}
