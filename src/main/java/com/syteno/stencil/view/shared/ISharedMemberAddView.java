/*
 * Add-member screen: the presenter reads the mobile number typed and can close the screen.
 */
package com.syteno.stencil.view.shared;

import com.tuya.smart.android.mvp.view.IView;

public interface ISharedMemberAddView extends IView {
    String getMobile();

    void onBackPressed();
}
