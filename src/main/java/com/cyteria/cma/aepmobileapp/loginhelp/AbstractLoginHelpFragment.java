/*
 * Shared setup for login-help screens that end the flow. A subclass supplies a layout and an
 * analytics event, and createView inflates that layout. setUpView then injects the bus, builds a
 * LoginHelpPresenter on it, posts the header and navigation-up events, tracks the subclass event
 * and fills the email field from the fragment's parameters. The close button and the back action
 * both call presenter.closeFlow.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.LoginHelpParameters;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractLoginHelpFragment {

    @Inject
    EventBus bus;


    LoginHelpPresenter presenter;
    LoginHelpPresenter.LoginHelpPresenterFactory presenterFactory =
            new LoginHelpPresenter.LoginHelpPresenterFactory();


    @LayoutRes
    protected abstract int getLayoutResId();


    @NonNull
    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container) {

        View parent = inflater.inflate(getLayoutResId(), container, false);



        return parent;
    }


    public void setUpView(@NonNull View view, @NonNull TouchFragment fragment) {

        // Injection must come first: it fills bus, and the presenter built on the next line is
        // created from bus.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);

        this.presenter = presenterFactory.create(bus);

        presenter.hideNavigationUp();

        presenter.setHeaderText();

        presenter.trackEvent(getAnalyticsEvent());

        // The fragment's arguments must hold a LoginHelpParameters under FRAGMENT_PARAMETER_KEY
        // for the email field below to be filled.
        LoginHelpParameters parameters =
                (LoginHelpParameters) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");

        TextView usernameField = view.findViewById(R.id.email);
        usernameField.setText(parameters.getEmailRequested());


        view.findViewById(R.id.close_button).setOnClickListener(v -> onCloseClicked(v));

        ((BaseFlowActivity) fragment.getActivity()).dispatchAction(this::onBackPressed);
    }


    protected abstract AnalyticsEvent getAnalyticsEvent();


    private void onCloseClicked(View v) {
        presenter.closeFlow();
    }


    /**
     * Closes the flow on each back press and returns true, reporting the press as handled.
     */
    private boolean onBackPressed() {
        presenter.closeFlow();
        return true;
    }
}
