package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import paybill.options.BillingOptionsSpec;

/**
 * Base class for paperless terms.
 */
public abstract class PaperlessTermsBaseLayout extends CmaLinearLayout {

    private PaperlessTermsViewBase impl;

    /**
     * The subclass's getImplFactory runs inside this constructor, before the subclass's own field
     * initializers have run.
     */
    public PaperlessTermsBaseLayout(Context context, BillingOptionsSpec config) {
        super(context, null);
        impl = getImplFactory().create();
        impl.init(config, this);
    }

    /**
     * Get the instance factory for the logic of this view.
     *
     * @return A factory that creates a logic boundary instance.
     */
    protected abstract PaperlessTermsViewBase.PaperlessTermsViewBaseFactory getImplFactory();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first on attach and detach, then the presenter is opened or closed.
        impl.onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        impl.onDetached();
    }
}
