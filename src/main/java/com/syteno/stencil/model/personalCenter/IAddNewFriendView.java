/*
 * Empty view contract; declares nothing beyond the inherited IView methods.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;

public interface IAddNewFriendView extends IView {
}
