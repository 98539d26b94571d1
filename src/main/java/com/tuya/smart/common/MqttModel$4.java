/*
 * Handles the batch subscribe from MqttModel.subscribeTopics, used when all remembered topics are
 * resubscribed after a connect. Either outcome only clears the subscribing flag, and the topic
 * list is left as it is, so topics that failed are tried again on the next connection.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttModel$4 implements IMqttActionListener {
  final MqttModel model;
  final String[] topicFilters;

  static {
    fixHelper.fixfunc(new int[]{16511, 16512});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MqttModel$4(MqttModel model, String[] topicFilters) {
    this.model = model;
    this.topicFilters = topicFilters;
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
