/*
 * Guide screen for setting up a gesture password. It shows its layout with the gesture-setting
 * title and an up button. onCreateGesturePw takes the tapped View and opens
 * GesturePasswordActivity in set-password mode.
 */
package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.gesturePassword.GesturePasswordActivity;

public class GesturePasswordGuideActivity extends BaseActivity {

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{21510, 21511, 21512, 21513});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected String getPageName() {
        return "GesturePasswordGuideActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_password_guide);
        initMenu();
    }

    private void initMenu() {
        setTitle(getString(R.string.personal_gesture_set));
        setDisplayHomeAsUpEnabled();
    }

    public void onCreateGesturePw(View view) {
        Intent intent = new Intent(this, GesturePasswordActivity.class);
        intent.putExtra(GesturePasswordActivity.MODE_TYPE, GesturePasswordActivity.MODE_SET_PASSWORD);
        startActivity(intent);
        // Closing the guide keeps it off the back stack, so backing out of the password screen
        // does not land here again.
        finish();
    }

}
