/*
 * Handles a successful confirm-access reply by moving the registration flow on to user creation.
 * It extends ConfirmAccessPresenter and supplies the continue button text, the loading indicator
 * text and the reaction to a ConfirmAccessResponseEvent. That reaction reaches other screens only
 * through the EventBus. It clears the loading indicator, advances the stepper and dismisses the
 * security code view, then asks for CreateUserFragment with the reply's access key.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserFragment;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserParams;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessResponseHandler extends ConfirmAccessPresenter {

    public ConfirmAccessResponseHandler(EventBus bus, ConfirmAccessView confirmAccessView) {
        super(bus, confirmAccessView);
    }

    @Override
    protected int getContinueButtonText() {
        return R.string.cma_auth_android_continue;
    }

    @Override
    protected void handleConfirmAccessResponse(@NonNull ConfirmAccessResponseEvent event) {
        // The view receives the inherited primary flag first; none of the bus posts below read or
        // change it.
        boolean isViewPrimary = this.isViewPrimary;
        view.setViewPrimary(isViewPrimary);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new AdvanceStepperEvent());
        bus.post(new DismissSecurityCodeViewEvent());
        // The access key from the reply is the only value carried forward to the create-user
        // screen.
        CreateUserParams createUserParams =
                new CreateUserParams(event.getAccessKey());

        bus.post(new DisplayNewFragmentEvent(
                CreateUserFragment.class,
                createUserParams));

    }

    @Override
    protected int getLoadingIndicatorText() {
        return R.string.cma_auth_android_verifing_pin;
    }
}
