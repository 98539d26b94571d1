package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Holds its MqttModel, so the model stays reachable for as long as this listener is referenced.
 */
class MqttModel$1 implements IMqttActionListener {
  final MqttModel this$0;

  static {
    fixHelper.fixfunc(new int[]{17654, 17655});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MqttModel$1(MqttModel model) {
    this$0 = model;
  }

  @Override
  public native void onFailure(IMqttToken asyncActionToken, Throwable exception);

  @Override
  public native void onSuccess(IMqttToken asyncActionToken);
}
