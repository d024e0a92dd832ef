/*
 * Wires a confirm-access layout's title, subtitle and buttons. bindContent fills the title and
 * subtitle from a ConfirmAccessOption's string resources and makes one button run that option's
 * action. bind injects the EventBus and makes the continue button post two events: a
 * ConfirmAccessContinue with the reader's type and the visibility flag, then a
 * ConfirmAccessContinueButtonEvent with the values read from the layout. The title, subtitle and
 * button lookups are protected so that subclasses reuse the same ids.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessContinueButtonEvent;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessContinue;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import javax.inject.Inject;

import registration.confirmaccess.ConfirmAccessOption;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessController {

    @Inject
    EventBus bus;

    private void handleContinue(
            AccessFieldReader reader,
            boolean isVisible,
            CmaLinearLayout view,
            View button) {

        // The type event goes first and the field values second; the values are read when the
        // button is clicked, not at bind time, so they hold the current input.
        bus.post(new ConfirmAccessContinue(reader.getType(), isVisible));
        bus.post(new ConfirmAccessContinueButtonEvent(reader.getFieldValues(view)));
    }

    private static void invokeContinue(ConfirmAccessOption option, View view) {
        option.getAction().invoke();
    }

    public void bind(AccessFieldReader reader, CmaLinearLayout view, boolean isVisible) {
        // bus is null until this injection runs, and bindContent does not inject, so bind must run
        // before the continue button can post.
        CommonUtils.getAppComponent(view).inject(this);
        view.findViewById(R.id.button_continue_authentication_android)
                .setOnClickListener(b -> handleContinue(reader, isVisible, view, b));
    }

    public void bindContent(@NonNull ConfirmAccessOption option, CmaLinearLayout view) {
        getTitleView(view).setText(option.getTitleRes());
        getSubtitleView(view).setText(option.getMessageRes());
        getButtonView(view).setOnClickListener(v -> invokeContinue(option, v));
    }

    protected TextView getTitleView(@NonNull CmaLinearLayout view) {
        return (TextView) view.findViewById(R.id.account_found);
    }

    protected View getButtonView(@NonNull CmaLinearLayout view) {
        // This button runs the option's action; bind attaches the event posting to a different id,
        // button_continue_authentication_android.
        return view.findViewById(R.id.button_confirm_access_last_bill_amount);
    }

    protected TextView getSubtitleView(@NonNull CmaLinearLayout view) {
        return (TextView) view.findViewById(R.id.verify_your_identity);
    }
}
