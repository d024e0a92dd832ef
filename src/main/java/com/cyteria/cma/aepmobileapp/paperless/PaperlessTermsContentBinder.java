/*
 * Builds the content of a PaperlessTermsLayout. It inflates the flow-content layout directly into
 * that view, sets the main button label from the config, then creates a PaperlessEligibilityView
 * from the same config and adds it to the paperless container. Both helper factories are
 * package-private fields created inline, so they can be replaced before bind is called.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaperlessEligibilityView;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import paybill.options.BillingOptionsSpec;

/**
 * Add terms contents to a view.
 */
public class PaperlessTermsContentBinder {

    public static class PaperlessTermsContentBinderFactory {

        public PaperlessTermsContentBinder create() {
            return new PaperlessTermsContentBinder();
        }
    }

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    PaperlessEligibilityView.ViewFactory paperlessTermsViewFactory =
            new PaperlessEligibilityView.ViewFactory();

    public void bind(@NonNull BillingOptionsSpec config, @NonNull PaperlessTermsLayout view) {

        Context context = view.getContext();
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);

        // attachToRoot is true, so the inflated views become children of view; the findViewById
        // calls below depend on that.
        inflater.inflate(R.layout.view_paperless_terms_flow_content, view, true);

        TextView mainButtonLabel = (TextView)view.findViewById(R.id.main_button_label);
        // The config gives a string resource id, not text, so setText resolves it against the
        // context's resources.
        mainButtonLabel.setText(config.getButtonResId());

        PaperlessEligibilityView paperlessTerms =
                paperlessTermsViewFactory.create(context, config);
        // The eligibility view is added last, after the inflated content, inside the
        // paperless_container group.
        ViewGroup paperlessContainer = (ViewGroup)view.findViewById(R.id.paperless_container);
        paperlessContainer.addView(paperlessTerms);
    }

}
