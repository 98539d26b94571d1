/*
 * Receives the user manager's verdict on a typed verification code, the last step of the code
 * route. A failure shows the returned message in red on the activity's tip line. A success makes
 * the activity replace the stored pattern and start setting a new one. The activity is reached
 * through the input callback's enclosing validate callback.
 */
package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.ICheckAccountCallback;

class GesturePasswordActivity$4$1$1
  implements ICheckAccountCallback
{
  final GesturePasswordActivity$4$1 inputCallback;

  // Binds the native method bodies of this class.
  static {
    fixHelper.fixfunc(new int[]{17561, 17562});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  GesturePasswordActivity$4$1$1(GesturePasswordActivity$4$1 inputCallback) {
    this.inputCallback = inputCallback;
  }
  
  @Override
  public void onError(String code, String message) {
    GesturePasswordActivity.access$1000(inputCallback.validateCallback.activity, message);
  }
  
  @Override
  public void onSuccess() {
    GesturePasswordActivity.access$1100(inputCallback.validateCallback.activity);
  }
}
