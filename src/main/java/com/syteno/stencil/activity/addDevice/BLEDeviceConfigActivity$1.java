package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.ali.fixHelper;

/**
 * Dialog button listener tied to one BLEDeviceConfigActivity. "which" is a negative BUTTON_*
 * constant for buttons, or an item index for list dialogs.
 */
class BLEDeviceConfigActivity$1
  implements DialogInterface.OnClickListener
{
  final BLEDeviceConfigActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{22287, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BLEDeviceConfigActivity$1(BLEDeviceConfigActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      // Without Bluetooth LE the screen closes; otherwise location is off: its settings open.
      if (BLEDeviceConfigActivity.access$000(activity)) {
        activity.finish();
      } else {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
      }
  }
}
