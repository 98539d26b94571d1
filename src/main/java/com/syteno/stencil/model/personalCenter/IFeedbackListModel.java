/*
 * Model contract to refresh the feedback list and read the current feedback messages.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.FeedbackMsgBean;

import java.util.ArrayList;

public interface IFeedbackListModel extends IModel {
    void refreshList();
    ArrayList<FeedbackMsgBean> getFeedbackList();
}
