/*
 * View contract that receives the list of feedback type beans to display.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.FeedbackTypeViewBean;

import java.util.ArrayList;

public interface IChooseFeedbackTypeView extends IView {
    void updateData(ArrayList<FeedbackTypeViewBean> data);
}
