/*
 * Model contract with a single call to load the feedback types.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;

public interface IChooseFeedbackTypeModel extends IModel {
    void loadFeedbackTypes();
}
