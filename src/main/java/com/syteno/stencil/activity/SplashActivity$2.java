package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one SplashActivity. It keeps that activity reachable for as long as the
 * view holds it.
 */
class SplashActivity$2
  implements View.OnClickListener
{
  final SplashActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{17724, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SplashActivity$2(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SplashActivity.access$300(activity);
  }
}
