/*
 * Declares no methods of its own and adds nothing to IView.
 */
package com.syteno.stencil.view.login;

import com.tuya.smart.android.mvp.view.IView;

public interface ILoginWithRegisterView extends IView{
}
