/*
 * Builds the date-of-birth check inside a DateOfBirthView. It inflates the date layout into the
 * view, hides the title and lets ConfirmAccessController fill the subtitle, the option button and
 * the continue handler. It then registers the date field and the continue button with a form
 * builder from SharedServiceProvider. Each collaborator is created as a field, so every instance
 * has its own.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessOption;

public class DateOfBirthViewImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessController controller = new ConfirmAccessController();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    private TextInputLayout dateInputLayout;
    private CmaButton continueButton;

    public void bind(Context context, ConfirmAccessOption option, DateOfBirthView view) {
        LayoutInflater layoutInflater = layoutInflaterFactory.getLayoutInflater(context);
        // attachToRoot true adds the inflated views directly to the DateOfBirthView, so the
        // findViewById calls below search inside it.
        layoutInflater.inflate(R.layout.include_date_field, view, true);
        dateInputLayout = view.findViewById(R.id.date_picker_edit_text);
        continueButton = view.findViewById(R.id.button_continue_authentication_android);
        TextView title = (TextView) view.findViewById(R.id.account_found);
        // Hidden before bindContent, which still sets the title text; the title stays gone.
        title.setVisibility(View.GONE);
        controller.bindContent(option, view);
        // true is forwarded as isVisible in ConfirmAccessContinue when continue is tapped.
        controller.bind(new DateOfBirthFieldReader(), view, true);
        // The date field is registered with the provide-value message, and the continue button
        // from this layout is handed to the same builder.
        formBuilderFactory.getRegisteredService()
                .addTextField(dateInputLayout, R.string.cma_auth_android_provide_value)
                .setContinueButton(continueButton)
                .build();
    }
}
