/*
 * Model contract with a single call that loads feedback, nothing more.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;

public interface IFeedbackModel extends IModel{
    void loadFeedback();
}
