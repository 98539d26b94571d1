/*
 * Model contract to submit feedback text, content and an integer class type.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;

public interface IAddFeedbackModel extends IModel {
    void submitFeedback(String feedbackInfo, String content, int classType);
}
