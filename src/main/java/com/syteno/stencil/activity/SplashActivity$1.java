package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.component.update.UpdateUtil;

/**
 * Runnable tied to one SplashActivity. Holding it keeps that activity reachable.
 */
class SplashActivity$1
  implements Runnable
{
  final SplashActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{17969, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SplashActivity$1(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new SplashActivity$1$1(this, UpdateUtil.checkForUpdate()));
  }
}
