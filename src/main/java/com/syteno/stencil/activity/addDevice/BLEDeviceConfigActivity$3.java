/*
 * Item-click listener for the Bluetooth LE device list. A tapped scanned device goes to the
 * activity's BleConfigPresenter, which starts configuring it.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.adapter.BLEDeviceAdapter;

import unnamed.BleDeviceBean;

class BLEDeviceConfigActivity$3
  implements BLEDeviceAdapter.OnDeviceItemClick
{
  final BLEDeviceConfigActivity activity;

  // Registers the native method bodies; the SDK check never passes and only references Exists0.
  static {
    fixHelper.fixfunc(new int[]{22537, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BLEDeviceConfigActivity$3(BLEDeviceConfigActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeviceClick(BleDeviceBean deviceRespBean) {
      BLEDeviceConfigActivity.access$100(activity).startConfig(deviceRespBean);
  }
}
