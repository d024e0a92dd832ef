/*
 * Builds the bill-alert dialog content. bind injects dependencies through the app component and
 * inflates the bill layout into the container. It then shows the alert banner and hands the
 * services, bus, HTML helper, root view and classification to a PaymentAlertBanner, which displays
 * the alert for the account in serviceContext. The action button dismisses the dialog and posts a
 * NotificationPayNowEvent on the bus.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.notifications.PaymentAlertBanner;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.HtmlFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationBillDialog extends BaseNotificationDialog {

    @Inject
    EventBus bus;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    ServiceContext serviceContext;

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    HtmlFactory htmlWrapper = new HtmlFactory();
    PaymentAlertBanner helper = new PaymentAlertBanner();


    public NotificationBillDialog(final Dialog dialog) {
        super(dialog);
    }

    @Override
    public void bind(final NotificationClassification type) {
        // Injection happens here rather than in the constructor because the context exists only
        // once attach has set container. Until bind runs, bus is null, so onPrimaryAction relies
        // on bind having run first.
        CommonUtils.getAppComponent(
                container.getContext()).inject(this);
        final LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(container.getContext());
        // Because attachToRoot is true, the layout is added to container and the returned root is
        // the container itself, so the lookups below search within it.
        final View root = inflater.inflate(R.layout.notification_bill_dialog, container, true);
        final LinearLayout alertBanner = root.findViewById(R.id.alert_banner);
        alertBanner.setVisibility(View.VISIBLE);
        // The banner receives its services, view and classification before it is asked to show the
        // alert for the current account.
        helper.bind(serviceContext, opco, bus, root, htmlWrapper, type);
        helper.showAlert(serviceContext.getAccount());
        setupActionListener(root);
    }

    @Override
    public void onPrimaryAction() {
        // The bus used here is the one injected in bind.
        bus.post(new NotificationPayNowEvent());
    }

}
