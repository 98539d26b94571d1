/*
 * Collects a title and text through chained setters. build then makes an auto-cancelling
 * notification on the "push" channel whose tap starts the app's launch activity.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * Builds the notification an INotify posts: a tap opens the app.
 */
public class NotifyBuilder {
    private final Context context;
    private String title;
    private String content;

    public NotifyBuilder(Context context) {
        this.context = context;
    }

    public NotifyBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotifyBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public Notification build() {
        // Resolved at build time from the app's own package.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification built here shares one
        // PendingIntent, updated to the latest launch intent.
        return new NotificationCompat.Builder(context, "push")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build();
    }
}
