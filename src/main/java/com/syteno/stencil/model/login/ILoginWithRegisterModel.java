/*
 * Marker model contract with no methods beyond those inherited from IModel.
 */
package com.syteno.stencil.model.login;

import com.tuya.smart.android.mvp.model.IModel;

public interface ILoginWithRegisterModel extends IModel {

}
