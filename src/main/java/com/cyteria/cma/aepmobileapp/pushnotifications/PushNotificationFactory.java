/*
 * Builds one notification per call on the channel named by default_notification_channel_id, and
 * returns it without posting it. The caller supplies the body and posts the result.
 */
package com.cyteria.cma.aepmobileapp.pushnotifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.cyteria.customerapp.aepohio.R;

/**
 * Builds the notification shown for a push message: the app's name and icon, the message body,
 * and a tap that opens the app.
 */
public class PushNotificationFactory {

    public Notification create(Context context, String body) {
        // Null when the package has no launcher activity; the notification then has no tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // BigTextStyle shows the whole body when the notification is expanded, and auto-cancel
        // removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true);
        if (launch != null) {
            // FLAG_IMMUTABLE is required on Android 12 and later. Request code 0 with the same
            // launch intent makes every such notification share one PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
