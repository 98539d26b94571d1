package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.syteno.stencil.activity.login.LoginWithPhoneActivity;

import unnamed.BindCellphonePresenter;

public class BindCellphoneActivity extends LoginWithPhoneActivity {

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{14224, 14225, 14226, 14227, 14228});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Declared to return BindCellphonePresenter, so code typed as this class needs no cast.
     */
    @Override
    protected native BindCellphonePresenter getPresenter();

    @Override
    protected native void initTitle();

    @Override
    protected native void initView();

    @Override
    public native void modelResult(int type, Result result);

    /**
     * Public, void, one View parameter: the shape an android:onClick handler must have, so keep
     * this signature.
     */
    @Override
    public native void login(View view);
}
