/*
 * Presenter for the verify-premise step of outage reporting. It reaches the rest of the app only
 * by posting events on the bus inherited from BasePresenter, and it receives find-ticket results
 * through @Subscribe handlers. On the usual path the view calls sendOutageRequest to copy account
 * fields into ReportOutageFlowState, then requestFindTicket, which shows a loading indicator and
 * asks for a ticket. A FindTicketResponseEvent calls back the view and stores the outage number
 * and trip fees. An ErrorConditionPlaceholder hides the indicator and shows OutageErrorDialog
 * instead. The view opens the presenter in resume and closes it in pause.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import account.CmaFoundAccount;
import dialogs.AccountDetailNotification;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.InitializeStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.OutageErrorDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionPlaceholder;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VerifyPremisePresenter extends BasePresenter {

    /**
     * Callback told when a find-ticket response arrives; it is set once in the constructor.
     */
    final private VerifyPremiseView view;

    public VerifyPremisePresenter(EventBus bus, VerifyPremiseView view) {
        super(bus);
        this.view = view;
    }

    public interface VerifyPremiseView {
        void onPremiseVerified();
    }

    /**
     * The view builds presenters through an instance of this factory held in a field, so that
     * field can be replaced with another factory.
     */
    static public class VerifyPremisePresenterFactory {
        public VerifyPremisePresenter create(EventBus bus, VerifyPremiseView view) {
            return new VerifyPremisePresenter(bus, view);
        }
    }

    /**
     * Posts a FindTicketEvent for the account of the given service context.
     */
    public void requestFindTicket(@NonNull ServiceContext serviceContext) {
        // The indicator shown here is hidden only by onFindTicketResponseEvent or
        // onOutageFindTicketErrorEvent.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_dialog_message_find_ticket));
        CmaFoundAccount cmaFoundAccount = new CmaFoundAccount();
        // serviceContext.getAccountSummary() must not return null here, or this line throws a
        // NullPointerException before FindTicketEvent is posted.
        cmaFoundAccount.setAccountNumber(serviceContext.getAccountSummary().getAccountNumber());
        cmaFoundAccount.setPremiseNumber(serviceContext.getAccountStatus());
        cmaFoundAccount.setStateCode(serviceContext.getAccountRegion());
        cmaFoundAccount.setAccountCode(serviceContext.getAccountCode());
        bus.post(new FindTicketEvent(cmaFoundAccount));
    }

    public void hideStepper() {
        bus.post(HideStepperEvent.builder().build());
    }

    public void displayFragment(Class<? extends Fragment> fragmentClass, Serializable parameters) {
        bus.post(new DisplayNewFragmentEvent(fragmentClass,parameters));
    }

    public void sendOutageRequest(ServiceContext serviceContext) {
        // The anonymous event captures the serviceContext reference, so the five account values
        // are read when execute runs on the flow state, not when the event is posted.
        bus.post(new ExecutionRequestEvent<ReportOutageFlowState>() {
            @Override
            public void execute(ReportOutageFlowState reportOutageFlowState) {
                reportOutageFlowState.setOutageAccountNumber(serviceContext.getAccountSummary().getAccountNumber());
                reportOutageFlowState.setOutagePremiseNumber(serviceContext.getAccountStatus());
                reportOutageFlowState.setOutageStateCode(serviceContext.getAccountRegion());
                reportOutageFlowState.setOutageAccountCode(serviceContext.getAccountCode());
                reportOutageFlowState.setHasDirections(serviceContext.hasDirections());
            }
        });
    }

    public void initializeStepper(int numberOfSteps) {
        bus.post(new InitializeStepperEvent(numberOfSteps));
    }

    public void showNotification() {
        bus.post(new NotificationEvent(new AccountDetailNotification()));
    }

    public void showStepper() {

        bus.post(new ShowStepperEvent());
    }

    /**
     * The view callback runs first and posts stepper and navigation events. Only after that is the
     * loading indicator hidden and the response's outage number and trip fees recorded in the flow
     * state.
     */
    @Subscribe
    public void onFindTicketResponseEvent(final FindTicketResponseEvent event) {
        view.onPremiseVerified();
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new ExecutionRequestEvent<ReportOutageFlowState>() {
            @Override
            public void execute(ReportOutageFlowState reportOutageFlowState) {
                // The response object is read when execute runs, not when the event is received.
                reportOutageFlowState.setOutageNumber(event.getOutageApiFindTicketResponse().getOutageNumber());
                reportOutageFlowState.setTripFees(event.getOutageApiFindTicketResponse().getTripFees());
            }
        });
    }

    @Subscribe
    public void onOutageFindTicketErrorEvent(ErrorConditionPlaceholder event) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new OutageErrorDialog()));
    }

    /**
     * Called from resumeView each time the screen resumes.
     */
    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.verify_premise_title));
    }
}
