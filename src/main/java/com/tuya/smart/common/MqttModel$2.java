/*
 * Handles a single-topic subscribe from MqttModel.subscribe, and success and failure alike only
 * clear the subscribing flag. The topic was added to the topic list before the request, so after a
 * failure it stays there and is sent again when the next connect resubscribes everything.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttModel$2 implements IMqttActionListener {
  final MqttModel model;
  final String topic;

  static {
    fixHelper.fixfunc(new int[]{16327, 16328});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MqttModel$2(MqttModel model, String topic) {
    this.model = model;
    this.topic = topic;
  }

  @Override
  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    MqttModel.access$3300(model).set(false);
  }

  @Override
  public void onSuccess(IMqttToken asyncActionToken) {
    MqttModel.access$3300(model).set(false);
  }
}
