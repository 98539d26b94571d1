/*
 * View contract that receives feedback message beans as an ArrayList to display.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.FeedbackMsgBean;

import java.util.ArrayList;

public interface IFeedbackListView extends IView {
    void updateData(ArrayList<FeedbackMsgBean> data);
}
