/*
 * A linear layout whose whole content is built in its constructor by a
 * PaperlessTermsContentBinder, so it is complete as soon as it is created. The nested factory
 * creates it from a context and a config.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import paybill.options.BillingOptionsSpec;

/**
 * Layout that shows the paperless terms content.
 */
public class PaperlessTermsLayout extends CmaLinearLayout {

    public static class PaperlessTermsLayoutFactory {

        public PaperlessTermsLayout create(Context context, BillingOptionsSpec config) {
            return new PaperlessTermsLayout(context, config);
        }

    }

    /**
     * A static field shared by every instance; replacing it affects only layouts constructed
     * afterwards.
     */
    static PaperlessTermsContentBinder.PaperlessTermsContentBinderFactory implFactory =
            new PaperlessTermsContentBinder.PaperlessTermsContentBinderFactory();

    /**
     * Field initializers run after super but before the constructor body, so impl already exists
     * when bind is called below.
     */
    private PaperlessTermsContentBinder impl = implFactory.create();

    public PaperlessTermsLayout(Context context, BillingOptionsSpec config) {
        super(context, null);
        impl.bind(config, this);
    }
}
