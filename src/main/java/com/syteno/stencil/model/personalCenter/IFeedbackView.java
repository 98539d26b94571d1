/*
 * View contract that receives the feedback talk beans to display.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;

public interface IFeedbackView extends IView{
    void updateData(ArrayList<FeedbackTalkBean> data);
}
