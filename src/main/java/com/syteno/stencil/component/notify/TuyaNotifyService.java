/*
 * Receives push messages from the Umeng message service and parses their JSON into a PushBean. It
 * then does one of two things. For an "update" message it posts a device-list refresh event on the
 * Tuya event bus. For any other message it hands the bean to a PushNotify to show. formatMessage
 * is the only parser, and onMessage drops every message for which it returns null.
 */
package com.syteno.stencil.component.notify;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.bean.PushBean;
import com.syteno.stencil.component.notify.parser.INotify;
import com.syteno.stencil.component.notify.parser.PushNotify;
import com.syteno.stencil.event.type.MyDeviceListUpdateModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.umeng.message.UmengMessageService;

public class TuyaNotifyService extends UmengMessageService {

    private static final String TAG = "huohuo";
    private static final String PUSH_UPDATE = "update";

    static {
        fixHelper.fixfunc(new int[]{18185, 18186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The push service hands over the message's JSON under "body". An "update" message only says
     * that the user's data changed in the cloud; the others become notifications.
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        // A message that cannot be parsed comes back as null and is dropped here without any
        // further work.
        PushBean pushBean = formatMessage(intent.getStringExtra("body"));
        if (pushBean == null) {
            return;
        }
        // Keeping the constant on the left means a message with a null custom field falls through
        // to the notification path instead of throwing.
        if (PUSH_UPDATE.equals(pushBean.getCustom())) {
            TuyaSdk.getEventBus().post(new MyDeviceListUpdateModel());
            return;
        }
        INotify notify = new PushNotify(context);
        // Both checks must pass, so a notifier that is inactive or not allowed to notify drops the
        // message silently.
        if (notify.isActive() && notify.canNotify()) {
            notify.notifyUser(context, pushBean);
        }
    }

    /**
     * The message as the push service sends it: {msg_id, body: {title, text, custom}}; null when it
     * is not such JSON.
     */
    public PushBean formatMessage(String message) {
        try {
            JSONObject json = JSON.parseObject(message);
            JSONObject body = json.getJSONObject("body");
            // If the "body" object is absent, body is null and body.getString throws
            // NullPointerException, which the catch below turns into null. Fields missing inside
            // body just become null in the bean.
            return new PushBean(json.getString("msg_id"), body.getString("title"), body.getString("text"), body.getString("custom"));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
