package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import java.util.ArrayList;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.MqttStatusEventModel;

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
  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
    MqttModel.access$3200(this$0).set(false);
    TuyaSmartSdk.getEventBus().post(new MqttStatusEventModel(false));
    MqttModel.access$3700(this$0);
  }

  @Override
  public void onSuccess(IMqttToken asyncActionToken) {
    MqttModel.access$3200(this$0).set(false);
    ArrayList<String> topics = MqttModel.access$3500(this$0);
    this$0.subscribeAll(topics.toArray(new String[0]));
    MqttModel.access$3600(this$0);
    TuyaSmartSdk.getEventBus().post(new MqttStatusEventModel(true));
  }
}
