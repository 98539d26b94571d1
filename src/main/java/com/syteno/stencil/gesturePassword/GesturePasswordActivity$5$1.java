/*
 * Receives the answer to the login-password check started from the forgot-pattern dialog. An error
 * message from the user manager is shown in red on the activity's tip line. A correct password
 * makes the activity replace the stored pattern, zero the wrong-try count and switch to setting a
 * new one.
 */
package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.ICheckAccountCallback;

class GesturePasswordActivity$5$1
  implements ICheckAccountCallback
{
  final GesturePasswordActivity$5 inputCallback;

  // Binds the native method bodies of this class.
  static {
    fixHelper.fixfunc(new int[]{17038, 17039});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  GesturePasswordActivity$5$1(GesturePasswordActivity$5 inputCallback) {
    this.inputCallback = inputCallback;
  }
  
  @Override
  public void onError(String code, String message) {
    GesturePasswordActivity.access$1000(inputCallback.activity, message);
  }
  
  @Override
  public void onSuccess() {
    GesturePasswordActivity.access$1100(inputCallback.activity);
  }
}
