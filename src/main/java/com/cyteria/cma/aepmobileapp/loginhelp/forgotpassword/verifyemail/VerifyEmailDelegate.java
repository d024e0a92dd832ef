/*
 * Runs the verify-email screen on behalf of its fragment. createView only inflates the layout.
 * onViewCreated injects the event bus, builds a presenter from it, shows the requested email from
 * the fragment arguments and wires the continue button. A tap on continue shows the loading
 * indicator and then posts the password change request. The presenter exists only after
 * onViewCreated, so onResumeFragment and onPauseFragment depend on the fragment lifecycle calling
 * that first.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VerifyEmailDelegate {

    @Inject
    EventBus bus;

    private VerifyEmailPresenter presenter;

    VerifyEmailFragment fragment;
    VerifyEmailPresenter.PresenterFactory presenterFactory = new VerifyEmailPresenter.PresenterFactory();

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, VerifyEmailFragment fragment) {
        return inflater.inflate(R.layout.fragment_verify_email, container, false);
    }

    public void onPauseFragment(VerifyEmailFragment fragment) {
        presenter.close();
    }

    public void onResumeFragment(VerifyEmailFragment fragment) {
        presenter.open();
        presenter.updateHeader();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState, @NonNull VerifyEmailFragment fragment) {
        this.fragment = fragment;
        // Injection has to come before the next line, because the presenter is built from bus and
        // bus is null until it is injected.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus);
        // The arguments must hold a LoginHelpParameters under this key. A missing bundle or
        // entry throws here or at getEmailRequested below.
        final LoginHelpParameters params =
                (LoginHelpParameters) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
        TextView userEmailText = view.findViewById(R.id.email);
        userEmailText.setText(params.getEmailRequested());
        // The lambda captures params, so every tap sends the parameters that were read when the
        // view was created.
        view.findViewById(R.id.continueButton).setOnClickListener(
                v -> submitRequest(params, v)
        );
    }

    private void submitRequest(LoginHelpParameters params, View v) {
        // The loading indicator is posted before the request, so it is already showing if the
        // response arrives at once.
        presenter.showLoading();
        presenter.requestPasswordChange(params);
    }
}
