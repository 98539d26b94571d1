/*
 * Reuses the phone login screen to bind a phone number to the signed-in account. It swaps in a
 * BindCellphonePresenter and relabels the title and submit button. Its submit action sends the
 * country code, number and verification code as a bind request. On a bind success it copies the
 * mobile and phone code into the stored user, saves it and announces the change. It then opens the
 * success page with the number and finishes; every other result goes to the login screen's own
 * handling.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.event.EventSender;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.syteno.stencil.activity.login.LoginWithPhoneActivity;

import unnamed.BindCellphonePresenter;

public class BindCellphoneActivity extends LoginWithPhoneActivity {
    private BindCellphonePresenter mBindPresenter;

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{14224, 14225, 14226, 14227, 14228});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected BindCellphonePresenter getPresenter() {
        // The presenter is created on the first call and reused after that, so every call returns
        // the same instance.
        if (mBindPresenter == null) {
            mBindPresenter = new BindCellphonePresenter(this, this);
        }
        return mBindPresenter;
    }

    @Override
    protected void initTitle() {
        setTitle(getString(R.string.ty_bind_phone_num));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected void initView() {
        super.initView();
        mAccount.setInputType(InputType.TYPE_CLASS_PHONE);
        ((Button) findViewById(R.id.login_submit)).setText(R.string.ty_bind_phone_num_now);
    }

    @Override
    public void modelResult(int type, Result result) {
        if (type == BindCellphonePresenter.MSG_BIND_SUCCESS) {
            // The result object is a User carrying the bound number. Only its mobile and phone
            // code are copied onto the stored user, and the other fields of the stored user keep
            // their values.
            User bound = (User) result.getObj();
            User user = TuyaSmartUserManager.getInstance().getUser();
            user.setMobile(bound.getMobile());
            user.setPhoneCode(bound.getPhoneCode());
            TuyaSmartUserManager.getInstance().saveUser(user);
            EventSender.personalInfoChanged();
            Intent intent = new Intent(this, BindCellphoneSuccActivity.class);
            // BindCellphoneSuccActivity reads the number from this "phone" extra.
            intent.putExtra("phone", bound.getMobile());
            startActivity(intent);
            finish();
        } else {
            super.modelResult(type, result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only if getPresenter was called, hence the null check.
        if (mBindPresenter != null) {
            mBindPresenter.onDestroy();
        }
    }

    @Override
    public void login(View view) {
        // The number and code are trimmed; mCountryCode is passed as it is.
        getPresenter().bindMobile(mCountryCode, mAccount.getText().toString().trim(), mCode.getText().toString().trim());
    }
}
