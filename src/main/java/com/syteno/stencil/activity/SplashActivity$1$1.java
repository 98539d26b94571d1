package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;

/**
 * Runnable that captures its outer runnable and one update wrapper. Both are final, so they are
 * fixed once it is built.
 */
class SplashActivity$1$1
  implements Runnable
{
  final SplashActivity$1 outer;
  final UpdateDOWrapper wrapper;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{7259, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SplashActivity$1$1(SplashActivity$1 outer, UpdateDOWrapper wrapper) {
    this.outer = outer;
    this.wrapper = wrapper;
  }

  @Override
  public void run() {
    SplashActivity.access$100(outer.activity, wrapper);
  }
}
