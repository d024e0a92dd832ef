/*
 * Shows a three-button prompt for one service payment and routes the choice: confirm calls the
 * presenter's onSelect with that payment, cancel calls onCancel, and dismiss only closes the
 * dialog. Confirm and cancel also post analytics events on the bus. show must run before any
 * button handler, since it creates the dialog that those handlers dismiss.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.payment.CMAServicePayment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentsAlertAddtnlAction;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentsAlertEditAction;

import org.greenrobot.eventbus.EventBus;

public class SelectionDialog {

    private final SelectionPresenter presenter;
    private final TouchFragment hostFragment;
    private LayoutInflater inflater;
    private AlertDialog.Builder builder;
    /**
     * Set by show and replaced on every call; each handler dismisses whichever dialog show created
     * last.
     */
    private AlertDialog alertDialog;
    private final EventBus bus;
    private final AccessibilityHelper cmaAccessibilityManager;


    /**
     * Dialog for choosing one of several actions.
     *
     * @param presenter The object that handles the selected action
     * @param hostFragment The fragment whose context the dialog is built with
     * @param bus The bus analytics events are posted to
     * @param accessibilityHelper Used to announce the dialog
     */
    public SelectionDialog(SelectionPresenter presenter,
                           TouchFragment hostFragment, EventBus bus,
                           AccessibilityHelper accessibilityHelper) {
        // The host fragment must already have a context here, since it is dereferenced to build
        // the dialog builder and to look up the layout inflater.
        this(presenter, hostFragment, new AlertDialog.Builder(hostFragment.getContext()),
                (LayoutInflater) hostFragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), bus, accessibilityHelper);
    }

    private void bindConfirmButton(@NonNull View promptView, CMAServicePayment servicePayment){
        ((TextView)promptView.findViewById(R.id.auto_pay_prompt_confirm))
                .setOnClickListener(v -> onConfirmClicked(servicePayment, v));
    }
    private void onConfirmClicked(CMAServicePayment servicePayment, View v) {
        // Each handler dismisses first, then calls the presenter, then posts its analytics event.
        alertDialog.dismiss();
        presenter.onSelect(servicePayment);

        bus.post(new ScheduledPaymentsAlertEditAction());
    }

    private void onCancelClicked(View v) {
        alertDialog.dismiss();
        presenter.onCancel();
        bus.post(new ScheduledPaymentsAlertAddtnlAction());
    }

    private void onDismissClicked(View v) {
        alertDialog.dismiss();
    }


    private void bindCancelButton(@NonNull View promptView) {
        ((TextView)promptView.findViewById(R.id.auto_pay_prompt_cancel))
                .setOnClickListener(this::onCancelClicked);
    }


    private void bindDismissButton(@NonNull View promptView) {
        ((TextView)promptView.findViewById(R.id.dismiss_button_for_auto_pay_prompt))
                .setOnClickListener(this::onDismissClicked);
    }

    public void show(CMAServicePayment servicePayment) {
        // Inflated without a parent, so root layout parameters declared in the XML are not
        // applied.
        View promptView = inflater.inflate(R.layout.auto_pay_prompt_view, null);
        builder.setView(promptView);

        alertDialog = builder.create();
        alertDialog.show();

        // Listeners are attached to views inside this promptView, so they belong to the dialog
        // created just above.
        bindDismissButton(promptView);
        bindCancelButton(promptView);
        bindConfirmButton(promptView, servicePayment);

        cmaAccessibilityManager.announceResource(R.string.spoken_alert_down_more_options_alert_screen, 2);
    }


    /**
     * Takes the builder and inflater directly; the other constructor derives both from the
     * fragment's context.
     */
    public SelectionDialog(SelectionPresenter presenter,
                           TouchFragment hostFragment, AlertDialog.Builder builder,
                           LayoutInflater inflater, EventBus bus, AccessibilityHelper accessibilityHelper) {
        this.presenter = presenter;
        this.hostFragment = hostFragment;

        this.builder = builder;
        this.inflater = inflater;
        this.bus = bus;
        this.cmaAccessibilityManager = accessibilityHelper;
    }
}
