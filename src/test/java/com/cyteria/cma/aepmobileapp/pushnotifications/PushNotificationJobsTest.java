/*
 * Checks how the messaging service turns incoming FCM messages into notifications, with
 * Robolectric and no real sender. Each test builds a RemoteMessage from a Bundle and passes it to
 * a service that Robolectric.setupService created. It then reads the app's NotificationManager
 * through its shadow. The first test expects a notification with the body text that opens the app,
 * and the second expects none.
 */
package com.cyteria.cma.aepmobileapp.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class PushNotificationJobsTest {

    /** J63: a message from FCM (no sender here: delivered to the service as FCM would) shows its body as a notification that opens the app. */
    @Test
    public void j63_pushMessageShowsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle fcm = new Bundle();
        // These two gcm.n keys give the message a notification part with a body, unlike the
        // data-only bundle in the next test.
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.body", "Power has been restored at 418 Larkspur Ave");
        CMAFirebaseMessagingService service = Robolectric.setupService(CMAFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(fcm));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0, so the service must post with that id for this
        // lookup to find it.
        Notification shown = Shadows.shadowOf(manager).getNotification(0);
        assertEquals("Power has been restored at 418 Larkspur Ave", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        // Only the components are compared, so the tap must open the launcher activity, while its
        // flags or extras may differ.
        assertEquals(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent(),
                Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent());
    }

    /** J63: a message carrying only data, no notification part, is taken without a crash and shows nothing. */
    @Test
    public void j63_dataOnlyMessageShowsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle fcm = new Bundle();
        fcm.putString("outage", "restored");
        Robolectric.setupService(CMAFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(fcm));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty list shows the data-only message posted nothing under any id.
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
    }
}
