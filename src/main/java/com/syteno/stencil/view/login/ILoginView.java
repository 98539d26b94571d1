/*
 * Login screen: receives the chosen country, the country code for social login, and every model
 * result tagged with its request code.
 */
package com.syteno.stencil.view.login;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.view.IView;

public interface ILoginView extends IView {
    void setCountry(String countryName, String countryCode);

    void initCountryForSocialLogin(String countryCode);

    void modelResult(int requestCode, Result result);
}
