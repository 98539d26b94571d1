/*
 * Handles an unsubscribe that MqttModel.unsubscribeTopics sends while connected. The topics are
 * dropped from the remembered list only once the broker confirms.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import java.util.Arrays;

import com.ali.fixHelper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttModel$5 implements IMqttActionListener {
  final MqttModel model;
  final String[] topicFilters;

  static {
    fixHelper.fixfunc(new int[]{16524, 16525});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MqttModel$5(MqttModel model, String[] topicFilters) {
    this.model = model;
    this.topicFilters = topicFilters;
  }

  @Override
  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    // The topics stay in the list and are subscribed again with the next connection.
  }

  @Override
  public void onSuccess(IMqttToken asyncActionToken) {
    // removeAll drops every occurrence of each filter, though subscribe and doConnect already keep
    // the list free of duplicates.
    MqttModel.access$3500(model).removeAll(Arrays.asList(topicFilters));
  }
}
