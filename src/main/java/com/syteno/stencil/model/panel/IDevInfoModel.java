/*
 * Empty model contract; adds nothing to the inherited IModel methods.
 */
package com.syteno.stencil.model.panel;

import com.tuya.smart.android.mvp.model.IModel;

public interface IDevInfoModel extends IModel{
}
