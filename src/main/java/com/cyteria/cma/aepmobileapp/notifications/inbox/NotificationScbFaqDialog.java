/*
 * Builds the FAQ dialog content. bind injects dependencies, inflates the FAQ layout into the
 * container and wires the shared action button. A tap dismisses the dialog and posts a
 * NotificationSCBFaqEvent carrying the URL from opco.getSCBFaqUrl().
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.scb.NotificationSCBFaqEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationScbFaqDialog extends BaseNotificationDialog {

    @Inject
    EventBus bus;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    public NotificationScbFaqDialog(final Dialog dialog) {
        super(dialog);
    }

    @Override
    public void bind(final NotificationClassification type) {
        // Injection needs the container's context, so attach must have set container first.
        CommonUtils.getAppComponent(container.getContext()).inject(this);

        final LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(container.getContext());

        // With attachToRoot true, the FAQ layout is added to container, and the action button is
        // found inside it.
        final View root = inflater.inflate(R.layout.notification_scb_faq, container, true);

        setupActionListener(root);
    }

    @Override
    public void onPrimaryAction() {
        // opco is queried when the button is tapped rather than during bind, so the event carries
        // whatever URL it returns at that moment.
        bus.post(new NotificationSCBFaqEvent(opco.getSCBFaqUrl()));
    }
}
