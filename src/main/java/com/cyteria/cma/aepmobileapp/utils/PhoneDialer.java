/*
 * Opens the system dialer prefilled with a number, and posts a notification event on the EventBus
 * when no app can handle the request.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import notification.DialerUnavailableNotification;

public class PhoneDialer {
    @Inject
    UriFactory uriWrapper;

    @Inject
    IntentFactory intentFactory;

    @Inject
    EventBus bus;

    public void dial(Context context, String phoneNumber) {
        try {
            // The fields are injected on every call from the context's application component, so
            // they stay null until the first dial. Injection runs inside the try, so bus is
            // already set when the catch uses it.
            CommonUtils.getAppComponent(context).inject(this);

            Intent dialerIntent = intentFactory.createIntentForAction(Intent.ACTION_DIAL);

            String uri = "tel:" + phoneNumber;
            dialerIntent.setData(uriWrapper.parseUri(uri));

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            context.startActivity(dialerIntent);
        } catch (ActivityNotFoundException e) {
            bus.post(new NotificationEvent(new DialerUnavailableNotification()));
        }
    }
}
