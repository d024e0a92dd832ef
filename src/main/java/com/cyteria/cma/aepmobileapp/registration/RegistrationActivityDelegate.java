/*
 * Backs the registration activity. It injects its own dependencies, supplies the flow fragment
 * class, a new flow state, the presenter and the security context, and acts as the commercial-text
 * view that CommercialTextPresenter drives from bus events. A back press opens the login screen
 * and finishes this activity. When the commercial text is shown, tapping it opens the opco's
 * registration URL through an ACTION_VIEW intent.
 */
package com.cyteria.cma.aepmobileapp.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Inject;

/**
 * The delegate behind {@link RegistrationActivityQtn}.
 */
@BindingInfo(resource = ActivityResource.ACTIVITY_REGISTRATION)
public class RegistrationActivityDelegate
        extends BaseFlowFragment<RegistrationActivityQtn, RegistrationFlowState>
        implements CommercialTextPresenter.CommercialTextView {
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    @Inject
    UriFactory uriWrapper;

    @Inject
    IntentFactory intentFactory;

    @Inject
    StringResourceFormatter stringRenderer;

    /**
     * The lambda returns navigateToLogin's result, which is always true. The listener reads
     * intentFactory only when back is pressed, not when it is registered.
     */
    private void scheduleNavigateToLogin() {
        this.setOnBackPressedListener(() -> this.navigateToLogin());
    }

    private boolean navigateToLogin() {
        // Starting login and then calling finish() removes registration from the back stack, so
        // backing out of login does not return here.
        qtn.startActivity(intentFactory.createIntentForClass(qtn, LoginActivityQtn.class));
        qtn.finish();
        return true;
    }

    /**
     * The unused View parameter gives this method the View.OnClickListener shape, so
     * showCommercialText can pass it as a method reference.
     */
    private void openRegistrationUrl(View view) {
        Intent intent = intentFactory.createIntentForActionAndUri(
                Intent.ACTION_VIEW,
                uriWrapper.parseUri(
                        opco.getRegistrationUrl()
                )
        );
        this.qtn.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection runs first so that the @Inject fields are set before super.initView and the
        // back listener run.
        CommonUtils.getAppComponent(this.qtn).inject(RegistrationActivityDelegate.this);

        super.initView(savedInstanceState);
        scheduleNavigateToLogin();
    }

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return RegistrationFragment.class;
    }

    @Override
    public FlowPresenter<RegistrationFlowState> createPresenter() {
        // Passing this as the view routes the presenter's display and hide events to
        // showCommercialText and hideCommercialText below.
        return new CommercialTextPresenter(this.bus,
                this.qtn.getBaseContext(),
                this,
                getState());
    }

    @Override
    public void registerBus() {
        super.registerBus();
        // sdkDidInitialize is a static flag on FeedbackManager. disableIntercept is called only
        // when that flag is set, and each time the bus is registered.
        if (FeedbackManager.sdkDidInitialize) {
            zalbetiaDigitalWrapper.disableIntercept();
        }
    }

    @Override
    public void hideCommercialText() {
        // The label is looked up again on every call rather than cached.
        TextView commercialTextView = qtn.findViewById(R.id.commercial_text_label);
        commercialTextView.setVisibility(View.GONE);
    }

    @Override
    public void showCommercialText() {
        TextView commercialTextView = qtn.findViewById(R.id.commercial_text_label);
        commercialTextView.setVisibility(View.VISIBLE);
        // The string resource is rendered as HTML. The click listener is reset on each show,
        // replacing the previous one.
        commercialTextView.setText(
                stringRenderer.toHtml(
                        this.qtn.getString(R.string.registration_activity_commercial_text)));
        commercialTextView.setOnClickListener(this::openRegistrationUrl);
    }

    @Override
    public RegistrationFlowState createState() {
        return new RegistrationFlowState();
    }

    /**
     * A new AlwaysSecureContext is built on every call.
     */
    @Override
    public SecurityContext getSecurityContext() {
        return new AlwaysSecureContext();
    }
}
