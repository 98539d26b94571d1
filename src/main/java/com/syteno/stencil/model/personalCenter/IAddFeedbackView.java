/*
 * View contract that returns the feedback message text as a string.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;

public interface IAddFeedbackView extends IView {
    String getFeedbackMessage();
}
