/*
 * Layout for the driver's license check that hands all setup to DriversLicenseViewImpl during
 * construction; the nested factory builds one layout for each ConfirmAccessOption.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessOption;

/**
 * Simple Drivers License field which captures drivers license ID and US State.
 */
public class DriversLicenseView extends CmaLinearLayout {

    /**
     * Field initializers run after super() and before the rest of the constructor body, so impl
     * exists when bind is called.
     */
    final DriversLicenseViewImpl impl = new DriversLicenseViewImpl();

    public static class DriversLicenseViewFactory {

        public DriversLicenseView create(Context context, ConfirmAccessOption option) {
            return new DriversLicenseView(context, option);
        }
    }

    public DriversLicenseView(Context context, ConfirmAccessOption option) {
        super(context, null);
        impl.bind(context, option, this);
    }

}
