/*
 * Click listener for the forgot-pattern link: it keeps the activity it was built for and, on each
 * click, opens that activity's identity-check dialog through a static helper.
 */
package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class GesturePasswordActivity$2
  implements View.OnClickListener
{
  final GesturePasswordActivity activity;

  // Binds the native method bodies of this class.
  static {
    fixHelper.fixfunc(new int[]{13326, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  GesturePasswordActivity$2(GesturePasswordActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    GesturePasswordActivity.access$100(activity);
  }
}
