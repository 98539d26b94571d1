/*
 * Takes the text typed into the verification-code dialog and asks the user manager to check it.
 * The answer goes to the nested check callback.
 */
package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.utils.DialogUtil;

class GesturePasswordActivity$4$1
  implements DialogUtil.SimpleInputDialogInterface
{
  final GesturePasswordActivity$4 validateCallback;

  // Binds the native method bodies of this class.
  static {
    fixHelper.fixfunc(new int[]{18613, 18614});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  GesturePasswordActivity$4$1(GesturePasswordActivity$4 validateCallback) {
    this.validateCallback = validateCallback;
  }
  
  @Override
  public void a(DialogInterface dialog) {
    // Cancelled: the pattern can still be drawn.
  }
  
  @Override
  public void a(DialogInterface dialog, String input) {
    // The country code and account come from the enclosing validate callback, so the code is
    // checked against the same address it was sent to.
    TuyaSmartUserManager.getInstance().checkValidateCode(validateCallback.countryCode, validateCallback.account, input,
            new GesturePasswordActivity$4$1$1(this));
  }
}
