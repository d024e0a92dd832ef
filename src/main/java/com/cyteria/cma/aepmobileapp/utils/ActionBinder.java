/*
 * Binds phone numbers and labels into a view's text views and buttons, and makes the tapped
 * element open the dialer through PhoneDialer. It can also post an optional analytics event on the
 * EventBus. Every bind path runs through bindText or bindButton into bindClickListener. That
 * listener captures the number and the event and calls dialAndTrack on each tap. The view's
 * context must be a BaseActivity, because the constructor casts it.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import org.greenrobot.eventbus.EventBus;

public class ActionBinder {
    private final PhoneDialer dialer;
    private final Opco opco;
    private final EventBus bus;
    private final View view;
    private final FragmentActivity activity;

    public ActionBinder(@NonNull View view, PhoneDialer dialer, Opco opco, EventBus bus) {
        this.view = view;
        this.dialer = dialer;
        this.opco = opco;
        this.bus = bus;
        // Throws ClassCastException when the view's context is not itself a BaseActivity, for
        // example when it is a wrapper around one.
        activity = (BaseActivity)view.getContext();
    }

    public void bindPhoneText(String text, @IdRes int textViewId, AnalyticsEvent analyticsEvent) {
        bindText(textViewId, analyticsEvent, text);
    }

    private void bindText(@IdRes int viewResource, AnalyticsEvent analyticsEvent, String phoneNumber) {
        TextView phoneTextView = view.findViewById(viewResource);

        phoneTextView.setText(phoneNumber);

        // The click listener goes on the text view's parent, so tapping anywhere in that row
        // dials; the parent must be a RelativeLayout or this cast throws.
        RelativeLayout container = (RelativeLayout)phoneTextView.getParent();

        bindClickListener(container, phoneNumber, analyticsEvent);
    }

    private void dialAndTrack(String phoneNumber, AnalyticsEvent analyticsEvent, View v) {
        dialer.dial(activity, phoneNumber);

        // The dial happens even when no event was given; only the bus post is skipped for null.
        if (null != analyticsEvent) {
            bus.post(analyticsEvent);
        }
    }

    private void bindClickListener(@NonNull View cmaPhoneContainer, final String phoneNumber, final AnalyticsEvent analyticsEvent) {
        cmaPhoneContainer.setOnClickListener(v -> {
            dialAndTrack(phoneNumber, analyticsEvent, v);
        });
    }

    public void bindCustomerServicePhone(@IdRes int textViewId, AnalyticsEvent event) {
        bindText(textViewId, event, opco.getCustomerServicePhoneNumber());
    }

    public void bindButton(String text, @IdRes int buttonId, AnalyticsEvent event) {
        Button buttonView = view.findViewById(buttonId);

        buttonView.setText(text);
        // The button's label doubles as the number that is dialed, so text must be something the
        // dialer can take.
        bindClickListener(buttonView, text, event);
    }
}
