/*
 * Supplies MQTT credentials and the per-user topic from the currently signed-in user. The username
 * is the user's uid, the password its sid, and the topic is "smart/mb/out/user/" followed by the
 * uid; each call reads the user afresh.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.device.model.IMqttManager;

public class DefaultMqttManager implements IMqttManager {
    static {
        fixHelper.fixfunc(new int[]{5194, 5195, 5196});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public String getUserTopic() {
        // Example: uid "abc" gives the topic "smart/mb/out/user/abc". getUser() must return a user
        // here, which doConnect checks before it calls this.
        return "smart/mb/out/user/" + TuyaSmartUserManager.getInstance().getUser().getUid();
    }

    @Override
    public String getUsername() {
        return TuyaSmartUserManager.getInstance().getUser().getUid();
    }

    @Override
    public String getPassword() {
        return TuyaSmartUserManager.getInstance().getUser().getSid();
    }
}
