/*
 * Handler callback that receives the message the image-loading thread sends when it ends. For
 * MSG_UPDATE_TIP_IMAGE_VIEW it puts the downloaded animation into the status-light view and starts
 * it. When no animation was stored or it has no frames, it falls back to the built-in tip
 * animation. Other messages are left unhandled.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class AddDeviceStartActivity$1
  implements Handler.Callback
{
  final AddDeviceStartActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{18886, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  AddDeviceStartActivity$1(AddDeviceStartActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what != AddDeviceStartActivity.MSG_UPDATE_TIP_IMAGE_VIEW) {
      return false;
    }
    AnimationDrawable animation = AddDeviceStartActivity.access$000(activity);
    if (animation == null || animation.getNumberOfFrames() == 0) {
      AddDeviceStartActivity.access$200(activity);
    } else {
      AddDeviceStartActivity.access$100(activity).setImageDrawable(animation);
      animation.start();
    }
    return true;
  }
}
