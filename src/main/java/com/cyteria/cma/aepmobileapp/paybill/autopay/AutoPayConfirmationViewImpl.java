/*
 * Fills the confirmation screen and ends the flow. setUpView reads the
 * AutoPayConfirmationParameters from the fragment's arguments and sets the header, the model's
 * message and the paperless hint. It relabels the save button and routes both that button and the
 * back action to finishing the hosting activity. It then records one AutoPayConfirmation analytics
 * event for the model's type. The host activity must be both a BaseActivity and a
 * BaseFlowActivity, and inflateView must run before setUpView.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.analytics.AutoPayConfirmation;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

public class AutoPayConfirmationViewImpl extends InjectedFragment {

    /**
     * Public so another factory can be put in place before setUpView creates the presenter.
     */
    public AutoPayConfirmationPresenter.PresenterFactory presenterFactory;
    private AutoPayConfirmationPresenter presenter;

    public AutoPayConfirmationViewImpl() {
        presenterFactory = new AutoPayConfirmationPresenter.PresenterFactory();
    }

    public View inflateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState,
        AutoPayConfirmationFragment autoPayConfirmationFragment) {
        return inflater.inflate(
            R.layout.auto_pay_confirmation_fragment,
            container,
            false);
    }

    public void setUpView(
        View rootView, Bundle savedInstanceState,
        AutoPayConfirmationFragment autoPayConfirmationFragment) {
        // Called first, so whatever it sets up is in place before the inherited bus is handed to
        // the presenter factory at the end.
        super.inject(rootView, savedInstanceState, autoPayConfirmationFragment);

        BaseActivity activity = (BaseActivity)autoPayConfirmationFragment.getActivity();

        // Hides the up arrow; leaving this screen goes through the Done button or back, and both
        // finish the activity.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The confirmation layout reuses the form's save button id; here the button is relabelled
        // Done and closes the activity.
        Button saveButton = (Button) rootView.findViewById(R.id.auto_pay_form_save_button);
        saveButton.setText(R.string.done);
        saveButton.setOnClickListener(v -> onCloseClicked(autoPayConfirmationFragment, v));

        ((BaseFlowActivity) autoPayConfirmationFragment.getActivity())
            .dispatchAction(() -> onBackPressed(autoPayConfirmationFragment));

        // Arguments must be non-null and hold AutoPayConfirmationParameters under this key;
        // otherwise the cast or the getModel call fails.
        AutoPayConfirmationParameters params =
            (AutoPayConfirmationParameters) autoPayConfirmationFragment.getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY");
        AutoPayConfirmationModel model = params.getModel();

        CommonUtils.findTextView(rootView, R.id.auto_pay_confirmation_header_text)
            .setText(R.string.done);

        // Chosen by AutoPayPresenter: for example, a cancel response yields type CANCEL with
        // R.string.auto_pay_canceled_message.
        int messageId = model.getMessageId();
        CommonUtils.findTextView(rootView, R.id.auto_pay_confirmation_message)
            .setText(messageId);

        CommonUtils.findTextView(rootView, R.id.auto_pay_confirmation_message_go_paperless)
            .setText(R.string.to_go_paperless);

        // Created only after the injection at the top of this method.
        presenter = presenterFactory.create(bus);
        presenter.trackEvent(new AutoPayConfirmation(model.getType()));
    }

    /**
     * Done button handler; the clicked view is not needed, because finishing the hosting activity
     * closes this screen with it.
     */
    private static void onCloseClicked(AutoPayConfirmationFragment autoPayConfirmationFragment, View v) {
        autoPayConfirmationFragment.getActivity().finish();
    }

    /**
     * Back handler handed to the flow activity; it finishes the activity and returns true.
     */
    private static boolean onBackPressed(AutoPayConfirmationFragment autoPayConfirmationFragment) {
        autoPayConfirmationFragment.getActivity().finish();
        return true;
    }
}
