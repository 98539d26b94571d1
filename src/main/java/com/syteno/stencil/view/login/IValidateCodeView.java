/*
 * One callback serves every model call, so implementations tell the results apart by the type
 * value.
 */
package com.syteno.stencil.view.login;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.view.IView;

/**
 * A screen that works with verification codes; it gets each of the model's results.
 */
public interface IValidateCodeView extends IView {
    void modelResult(int type, Result result);
}
