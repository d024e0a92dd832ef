package com.cyteria.cma.aepmobileapp.registration;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.registration.DisplayCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.HideCommercialTextEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The flow presenter that shows and hides the commercial text.
 */
public class CommercialTextPresenter extends FlowPresenter<RegistrationFlowState> {

    /**
     * The standard constructor used by the activity.
     *
     * @param eventBus              The bus used to communicate with other presenters.
     * @param context               The app's context.
     * @param view                  The view the presenter controls.
     * @param registrationFlowState The flow state of the registration.
     */
    public CommercialTextPresenter(EventBus eventBus,
                                   Context context,
                                   CommercialTextView view,
                                   RegistrationFlowState registrationFlowState) {

        super(eventBus, context, view, registrationFlowState);
    }

    /**
     * The constructor accepts only a CommercialTextView. This cast holds as long as the base class
     * keeps that object in view.
     */
    private CommercialTextView getCommercialView() {
        return (CommercialTextView) view;
    }

    /**
     * Display the commercial text.
     *
     * @param event Event used to trigger method.
     */
    @Subscribe
    public void onDisplayCommercialTextEvent(DisplayCommercialTextEvent event) {
        getCommercialView().showCommercialText();
    }

    /**
     * Hide the commercial text.
     *
     * @param event Event used to trigger method.
     */
    @Subscribe
    public void onHideCommercialTextEvent(HideCommercialTextEvent event) {
        getCommercialView().hideCommercialText();
    }

    /**
     * RegistrationActivityDelegate implements this and toggles the commercial_text_label view.
     */
    public interface CommercialTextView extends FlowView {
        void hideCommercialText();
        void showCommercialText();
    }
}
