package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.syteno.stencil.gesturePassword.GesturePasswordActivity;

/***inner***/
class PersonalInfoActivity$3 implements CompoundButton.OnCheckedChangeListener {
    /**
     * This holds the activity for as long as the compound button keeps this listener.
     */
    final PersonalInfoActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{951, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PersonalInfoActivity$3(PersonalInfoActivity personalInfoActivity) {
        activity = personalInfoActivity;
    }

    /**
     * isChecked is the new checked state. The callback fires for programmatic setChecked calls as well as
     * user taps.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The switch shows only while a gesture password is set: turning it off takes that password
        // first (request 123, REQUEST_CLOSE_GESTURE_PWD).
        if (!isChecked) {
            Intent intent = new Intent(activity, GesturePasswordActivity.class);
            intent.putExtra(GesturePasswordActivity.MODE_TYPE, GesturePasswordActivity.MODE_CHECK_PASSWORD);
            activity.startActivityForResult(intent, PersonalInfoActivity.REQUEST_CLOSE_GESTURE_PWD);
        }
    }

}
