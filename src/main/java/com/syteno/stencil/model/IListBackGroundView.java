/*
 * Empty view contract that adds nothing to the MVP IView it extends.
 */
package com.syteno.stencil.model;

import com.tuya.smart.android.mvp.view.IView;

public interface IListBackGroundView extends IView {
}
