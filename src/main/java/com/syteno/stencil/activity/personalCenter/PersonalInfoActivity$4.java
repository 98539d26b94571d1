/*
 * Click listener for the avatar image, set in initView. A tap opens the photo source dialog
 * through changeHeadPic.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/***inner***/
class PersonalInfoActivity$4 implements View.OnClickListener {
    final PersonalInfoActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{967, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PersonalInfoActivity$4(PersonalInfoActivity personalInfoActivity) {
        activity = personalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        activity.changeHeadPic();
    }

}
