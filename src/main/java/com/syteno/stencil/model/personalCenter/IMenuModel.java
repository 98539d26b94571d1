package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;

/**
 * Handled the data for the Menu page.
 */
public interface IMenuModel extends IModel {
}
