/*
 * Listener for the install dialog that SplashActivity shows when an update is already downloaded.
 * Cancelling goes on to the login check. Confirming hands the downloaded file to
 * UpdateUtil.installApk and does not run the login check.
 */
package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.component.update.UpdateUtil;
import com.syteno.stencil.sqlite.model.UpdateDO;

class SplashActivity$3
  implements UpdateUtil.UpdateInstallDialogListener
{
  final SplashActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{17749, 17750});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SplashActivity$3(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    SplashActivity.access$200(activity);
  }

  @Override
  public void onConfirm(UpdateDO update) {
    UpdateUtil.installApk(activity, update.getDowloadFile());
  }
}
