/*
 * Listener for the download dialog that SplashActivity shows when an update exists but is not
 * downloaded yet. Cancelling goes straight to the login check. Confirming starts a normal-mode
 * download through UpdateUtil and then also runs the login check, so startup continues either way.
 */
package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.UpdateBean;
import com.syteno.stencil.component.update.DownloadMode;
import com.syteno.stencil.component.update.UpdateUtil;

class SplashActivity$4
  implements UpdateUtil.UpdateDownloadDialogListener
{
  final SplashActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{17894, 17895});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SplashActivity$4(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    SplashActivity.access$200(activity);
  }

  @Override
  public void onConfirm(UpdateBean bean) {
    UpdateUtil.startDownload(bean, DownloadMode.NORMAL);
    SplashActivity.access$200(activity);
  }
}
