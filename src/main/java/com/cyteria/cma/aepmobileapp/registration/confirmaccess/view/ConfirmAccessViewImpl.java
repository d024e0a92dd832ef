/*
 * Extends the controller with two bindings driven by a ConfirmAccessChoice. bindUppercaseMessage
 * uppercases a message, formats it into a string resource for the subtitle and makes the button
 * run the choice's primary action. bindMessage formats last4OfSsn into the choice's title
 * resource, renders the result as HTML in the title and makes tapping the title run the secondary
 * action. The layout's context is cast to BaseActivity for string lookup, so the layout must be
 * hosted in one.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.Locale;

import javax.inject.Inject;

import registration.confirmaccess.ConfirmAccessChoice;

public class ConfirmAccessViewImpl extends ConfirmAccessController {

    @Inject
    StringResourceFormatter stringRenderer;

    private BaseActivity getActivity(@NonNull CmaLinearLayout view) {
        return (BaseActivity) view.getContext();
    }

    private static void invokePrimaryAction(ConfirmAccessChoice option, View view) {
        option.getPrimaryAction().invoke();

    }

    private static void invokeSecondaryAction(ConfirmAccessChoice option, View view) {
        option.getSecondaryAction().invoke();
    }

    public void bindUppercaseMessage(ConfirmAccessChoice option, @NonNull String message, CmaLinearLayout view) {
        // Locale.getDefault() makes the uppercasing follow the device language.
        String uppercaseMessage = message.toUpperCase(Locale.getDefault());
        String text = getActivity(view).getString(R.string.cma_confirm_access_choice_message_last_bill_amount, uppercaseMessage);
        getSubtitleView(view).setText(text);
        getButtonView(view).setOnClickListener(v -> invokePrimaryAction(option, v));
    }

    public void bindMessage(@NonNull ConfirmAccessChoice option, String last4OfSsn, CmaLinearLayout view) {
        // This injection fills stringRenderer, which the toHtml call below needs;
        // bindUppercaseMessage does not inject.
        CommonUtils.getAppComponent(view).inject(this);
        BaseActivity activity = getActivity(view);
        String message = activity.getString(option.getTitleRes(), last4OfSsn);
        getTitleView(view).setText(stringRenderer.toHtml(message));
        getTitleView(view).setOnClickListener(v -> invokeSecondaryAction(option, v));
    }
}
