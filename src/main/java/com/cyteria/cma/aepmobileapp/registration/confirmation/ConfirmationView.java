/*
 * Holds the confirmation screen's logic for ConfirmationFragment. setupViews must run first: it
 * injects the bus and presenter, keeps the hosting BaseFlowActivity, hides up navigation, passes
 * itself to the activity as a Dismissable, and sets the texts and the button whose click finishes
 * the activity. onFragmentResume then posts the pageview event and the header update.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationView implements Dismissable {

    /**
     * Set in setupViews. Both onBackClick and isDismissed call finish on it, so both depend on
     * setupViews having run.
     */
    private BaseFlowActivity activity;

    @Inject
    EventBus bus;

    @Inject
    ConfirmationPresenter presenter;

    private void onBackClick(View view) {
        activity.finish();
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState, ConfirmationFragment confirmationFragment) {
        // Inflates a layout given as a raw integer without attaching it to the container; the
        // fragment attaches the returned view.
        return inflater.inflate(2131558491, container, false);
    }

    /**
     * Uses fields injected in setupViews. This works only because Android calls onViewCreated
     * before onResume.
     */
    public void onFragmentResume(ConfirmationFragment confirmationFragment) {
        bus.post(new ConfirmationPageviewEvent());
        presenter.updateHeaderText();
    }

    public void setupViews(View view, Bundle savedInstanceState,
        @NonNull final ConfirmationFragment confirmationFragment) {

        // Must come first, because the presenter call below relies on the injected field.
        CommonUtils.getAppComponent(view).inject(this);

        activity = (BaseFlowActivity) confirmationFragment.getActivity();

        presenter.hideNavigationUp();
        activity.dispatchAction(this);

        Button backToLogin = (Button) view.findViewById(R.id.btnSubmit);
        backToLogin.setOnClickListener(this::onBackClick);
        backToLogin.setText(2131886693);

        TextView description = CommonUtils.findTextView(view, R.id.txtDescription);
        description.setText(2131886574);

        TextView confirmEmailMsg = CommonUtils.findTextView(view, R.id.txtMessage);
        confirmEmailMsg.setText(2131886481);

        TextView consentMessage = CommonUtils.findTextView(view, R.id.messageText);
        consentMessage.setVisibility(View.GONE);
    }

    /**
     * Always finishes the hosting activity and returns true, whatever state the screen is in.
     */
    @Override
    public boolean isDismissed() {
        activity.finish();
        return true;
    }
}
