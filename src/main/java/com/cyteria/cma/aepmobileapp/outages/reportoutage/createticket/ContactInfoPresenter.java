/*
 * Turns contact-step actions into EventBus posts: stepper forward and back, navigation to the
 * describe-outage screen, header text and analytics. Contact data moves through
 * ExecutionRequestEvent callbacks over ReportOutageFlowState, so the presenter never holds the
 * flow state itself. Whatever handles that event supplies the state, and the presenter copies
 * values between it and its ContactInfoView.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageTicketContactInformationPageView;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import session.LoginState;

class ContactInfoPresenter extends AnalyticsPresenter {
    private ContactInfoView view;

    /**
     * Implemented by ContactInfoDelegate, where each getter and setter maps directly onto one of
     * the two text fields.
     */
    public interface ContactInfoView {
        String getPhoneNumber();

        void setPhoneNumber(String phoneNumber);

        String getContactName();

        void setContactName(String contactName);
    }

    public ContactInfoPresenter(EventBus bus, ContactInfoView view) {
        super(bus);
        this.view = view;
    }

    public void advanceStep() {
        AdvanceStepperEvent advanceStepperEvent = new AdvanceStepperEvent();
        bus.post(advanceStepperEvent);
    }

    public void goPrevious() {
        PreviousStepperEvent stepperEvent = new PreviousStepperEvent();
        bus.post(stepperEvent);
    }

    public void navigateToDescribe() {
        DisplayNewFragmentEvent displayNewFragmentEvent =
                new DisplayNewFragmentEvent(DescribeOutageFragment.class, null);
        bus.post(displayNewFragmentEvent);
    }

    // ACTION REQUEST
    public void requestApplyContact() {
        // The cast makes the bus post the method reference as an ExecutionRequestEvent typed to
        // ReportOutageFlowState, so the copy from view to state happens only when that event is
        // handled, not here.
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) this::applyContactInfo);
    }

    // ACTION REQUEST
    public void requestLoadContact() {
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) this::loadContactInfo);
    }

    // ACTION PERFORM
    private void applyContactInfo(ReportOutageFlowState state) {
        // Copies the current field text into the flow state and overwrites whatever name and phone
        // it held before.
        state.setContactName(view.getContactName());
        state.setPhoneNumber(view.getPhoneNumber());
    }

    // ACTION PERFORM
    private void loadContactInfo(ReportOutageFlowState state) {
        // The reverse of applyContactInfo: the state's values go to the view exactly as stored.
        view.setContactName(state.getContactName());
        view.setPhoneNumber(state.getPhoneNumber());
    }

    public void trackPageView(LoginState loginState) {
        trackEvent(new OutageTicketContactInformationPageView(loginState));
    }

    /**
     * The delegate calls this on every resume, setting the header to the create-ticket title each
     * time.
     */
    public void updateHeader() {
        HeaderTextUpdateEvent event =
                new HeaderTextUpdateEvent(R.string.report_outage_create_ticket);
        bus.post(event);
    }
}
