/*
 * Handles the outcome of the connect started in MqttModel.doConnect. Both outcomes first clear the
 * connecting flag so a later connect can start. On failure it posts a disconnected status event
 * and schedules a backoff reconnect; on success it resubscribes every remembered topic, starts the
 * heartbeat and posts a connected status event.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import java.util.ArrayList;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.MqttStatusEventModel;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttModel$1 implements IMqttActionListener {
  final MqttModel model;

  static {
    fixHelper.fixfunc(new int[]{17654, 17655});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MqttModel$1(MqttModel model) {
    this.model = model;
  }

  @Override
  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    MqttModel.access$3200(model).set(false);
    TuyaSmartSdk.getEventBus().post(new MqttStatusEventModel(false));
    MqttModel.access$3700(model);
  }

  @Override
  public void onSuccess(IMqttToken asyncActionToken) {
    MqttModel.access$3200(model).set(false);
    ArrayList<String> topics = MqttModel.access$3500(model);
    // Resubscribing is needed because doConnect opens a clean session, so the broker keeps no
    // subscriptions from earlier connections.
    model.subscribeAll(topics.toArray(new String[0]));
    MqttModel.access$3600(model);
    TuyaSmartSdk.getEventBus().post(new MqttStatusEventModel(true));
  }
}
