/*
 * Empty model contract; declares nothing beyond the inherited IModel methods.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;

public interface IFriendModel extends IModel{
}
