package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.utils.DialogUtil;

/***inner***/
class PersonalInfoActivity$1 implements DialogUtil.ConfirmAndCancelWithEditTextListener {
    /**
     * This holds the activity that opened the dialog, which stays reachable while the dialog keeps
     * this listener.
     */
    final PersonalInfoActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{1061, 1062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PersonalInfoActivity$1(PersonalInfoActivity personalInfoActivity) {
        activity = personalInfoActivity;
    }

    /**
     * Two callbacks, so the static block lists two entries, one more than the
     * single-method listeners.
     */
    @Override
    public void onConfirm(String data) {
        PersonalInfoActivity.access$000(activity).requestNickNameChange(data);
    }

    @Override
    public void onCancel() {
        // The nickname stays.
    }
}
