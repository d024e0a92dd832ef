/*
 * Logic behind the login-help menu screen. createView only inflates the layout. onViewCreated
 * injects the bus, builds a LoginHelpMenuPresenter from it and binds the two buttons. Each button
 * records an analytics event and then asks the presenter to post navigation to the matching next
 * fragment. onResumed refreshes the header, so it needs the presenter that onViewCreated has
 * already set.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.ForgotPassword;
import com.cyteria.cma.aepmobileapp.bus.analytics.RaldaVia;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginHelpMenuFragmentImpl {

    @Inject
    EventBus bus;


    private LoginHelpMenuPresenter presenter;

    LoginHelpMenuPresenter.LoginHelpMenuPresenterFactory presenterFactory =
            new LoginHelpMenuPresenter.LoginHelpMenuPresenterFactory();


    /**
     * Both listeners call into presenter, so this must run only after the presenter is assigned.
     */
    private void bindClicks(@NonNull View view) {
        view.findViewById(R.id.forgot_password_button).setOnClickListener(
                v -> onForgotPasswordClicked(v));
        view.findViewById(R.id.forgot_user_id_button).setOnClickListener(
                v -> onRaldaViaClicked(v));

    }

    /**
     * Tracks a ForgotPassword event, then posts navigation to EnterUserIdFragment.
     */
    private void onForgotPasswordClicked(View v) {

        presenter.trackEvent(new ForgotPassword());
        presenter.navigateToForgotPassword();
    }


    /**
     * Same pattern for the RaldaVia button, which leads to EnterEmailFragment.
     */
    private void onRaldaViaClicked(View v) {
        presenter.trackEvent(new RaldaVia());
        presenter.navigateToRaldaVia();
    }

    @NonNull
    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState, LoginHelpMenuFragment fragment) {

        View parent = inflater.inflate(R.layout.fragment_login_help_menu, container, false);

        return parent;
    }


    public void onResumed(LoginHelpMenuFragment fragment) {

        presenter.setHeaderText();

    }

    public void onViewCreated(View view, Bundle state, @NonNull LoginHelpMenuFragment fragment) {

        // Fills bus, which the factory call on the next line passes to the presenter; the fragment
        // must be attached so getActivity is not null.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);

        this.presenter = presenterFactory.create(bus);


        bindClicks(view);


    }

}
