/*
 * Turns a PushBean into a system notification. When the user has turned on sound or vibration in
 * the settings, it also starts PlayMediaService to play them. isActive and canNotify are the
 * gates: a signed-in user, and notifications enabled for the app at system level. notifyUser
 * itself checks neither of them.
 */
package com.syteno.stencil.component.notify.parser;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;

import com.syteno.stencil.bean.PushBean;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.enums.PlayMediaEnum;
import com.tuya.smart.service.PlayMediaService;

import unnamed.NotifyBuilder;
import unnamed.UserPrefs;

/**
 * A push message as a system notification, with the sound and the vibration the user chose in
 * the settings.
 */
public class PushNotify implements INotify {
    private final Context context;

    public PushNotify(Context context) {
        this.context = context;
    }

    /**
     * Messages are for the signed-in user only.
     */
    @Override
    public boolean isActive() {
        return TuyaSmartUserManager.getInstance().isLogin();
    }

    @Override
    public boolean canNotify() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public void notifyUser(Context context, PushBean pushBean) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message id is the notification tag and the id is always 0, so a second push with the
        // same message id replaces the first instead of adding another.
        manager.notify(pushBean.getMsgId(), 0, getNotifyBuilder().setTitle(pushBean.getTitle()).setContent(pushBean.getText()).build());
        // Both settings count as off until they have been saved.
        boolean voice = UserPrefs.getBoolean("setting_voice_state", false);
        boolean shake = UserPrefs.getBoolean("setting_shake_state", false);
        if (voice || shake) {
            // One service start covers both effects: the media extra is null when sound is off,
            // and the shake extra is 1 or 0.
            context.startService(new Intent(context, PlayMediaService.class)
                    .putExtra(PlayMediaService.INTENT_MEDIA_PLAY, voice ? PlayMediaEnum.COMMON.medialFile : null)
                    .putExtra(PlayMediaService.INTENT_MEDIA_SHAKE, shake ? 1 : 0));
        }
    }

    @Override
    public NotifyBuilder getNotifyBuilder() {
        // A new builder on every call, bound to the constructor's context rather than to the one
        // passed to notifyUser.
        return new NotifyBuilder(context);
    }
}
