/*
 * Layout for the date-of-birth check that hands all setup to DateOfBirthViewImpl during
 * construction; the nested factory builds one layout for each ConfirmAccessOption.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessOption;

/**
 * Simple Date of Birth field which captures the user's date of birth.
 */
public class DateOfBirthView extends CmaLinearLayout {

    /**
     * Field initializers run after super() and before the rest of the constructor body, so impl
     * already exists when bind is called.
     */
    final DateOfBirthViewImpl impl = new DateOfBirthViewImpl();

    public static class DateOfBirthViewFactory {

        public DateOfBirthView create(Context context, ConfirmAccessOption option) {
            return new DateOfBirthView(context, option);
        }
    }

    public DateOfBirthView(Context context, ConfirmAccessOption option) {
        super(context, null);
        impl.bind(context, option, this);
    }
}
