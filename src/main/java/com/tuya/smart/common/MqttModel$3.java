/*
 * Passes the outcome of a publish started by MqttModel.publish on to the caller's
 * IControlCallback. A failure is reported with the fixed code "MQTT_PUBLISH_FAILED" and the
 * exception message, while a success calls onSuccess with no payload. No model state changes.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttModel$3 implements IMqttActionListener {
  final MqttModel model;
  final IControlCallback callback;

  static {
    fixHelper.fixfunc(new int[]{16348, 16349});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MqttModel$3(MqttModel model, IControlCallback callback) {
    this.model = model;
    this.callback = callback;
  }

  @Override
  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    callback.onError("MQTT_PUBLISH_FAILED", exception.getMessage());
  }

  @Override
  public void onSuccess(IMqttToken asyncActionToken) {
    callback.onSuccess();
  }
}
