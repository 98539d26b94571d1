/*
 * Empty view contract that inherits everything from IListBackGroundView.
 */
package com.syteno.stencil.model.personalCenter;

import com.syteno.stencil.model.IListBackGroundView;

public interface IFriendView extends IListBackGroundView {
}
