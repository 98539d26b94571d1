/*
 * Focuses LoginActivity's account field and asks the input method to show the soft keyboard for
 * it, as an implicit request rather than a forced one. LoginActivity posts this with a delay after
 * creating its views, and the runnable reaches the field through access$000.
 */
package com.syteno.stencil.activity.login;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

class LoginImeRunnable implements Runnable {

    final LoginActivity activity;

    // Registers the hot-patched native method bodies
    static {
        fixHelper.fixfunc(new int[]{22424, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginImeRunnable(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EditText userName = LoginActivity.access$000(activity);
        userName.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(userName,
                InputMethodManager.SHOW_IMPLICIT);
    }
}
