/*
 * Receives Firebase Cloud Messaging callbacks and shows each incoming notification message as a
 * system notification. onMessageReceived drops messages without a notification payload, builds a
 * Notification from the body through PushNotificationFactory, and showNotification posts it on the
 * default channel, creating that channel first on Android O and later. New registration tokens are
 * only logged.
 */
package com.cyteria.cma.aepmobileapp.pushnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CMAFirebaseMessagingService extends FirebaseMessagingService {

    public final PushNotificationFactory pushNotificationFactory = new PushNotificationFactory();
    public final Logger logWrapper = new Logger();

    NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    PushNotificationFactory pushNotificationFactory() {
        return pushNotificationFactory;
    }


    public void showNotification(Notification notification) {
        NotificationManager notificationManager = notificationManager();
        String channelId = getString(R.string.default_notification_channel_id);

        // Channels are required from API 26; creating one with an existing id on every call keeps
        // that channel and only updates its name.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel =
                    new NotificationChannel(
                            channelId,
                            "Default Notification Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notification);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        // Data-only messages have no notification part and are ignored.
        if (remoteNotification == null) {
            return;
        }
        Notification pushNotification = pushNotificationFactory().create(
                this, remoteNotification.getBody());
        showNotification(pushNotification);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // Only the event is logged; the token itself is neither logged nor stored here.
        logWrapper.debug(getClass().getSimpleName(), "Received new Firebase cloud messaging token");
    }
}
