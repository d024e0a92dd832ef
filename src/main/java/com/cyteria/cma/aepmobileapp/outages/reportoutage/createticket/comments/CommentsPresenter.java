/*
 * Handles ticket submission for the comments step and the result events that follow. submitTicket
 * shows a loading indicator, posts a request whose callback builds a CreateTicketRequestEvent from
 * the flow state plus the typed text, and records an analytics event. A CreateTicketResponseEvent
 * leads to the termination screen with success strings, while an OutageCreateTicketEvent shows the
 * call-us dialog, and both hide the loading indicator. Whether the screen opens in read-only or
 * editor mode depends on whether the flow state already has directions.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.CreateOutageTicket;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageTicketCommentInformationPageView;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationParameters;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageCreateTicketEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import session.LoginState;

public class CommentsPresenter extends AnalyticsPresenter {
    private CommentsView view;
    FragmentFactory fragmentFactory = new FragmentFactory();

    /**
     * Implemented by CommentsDelegate; the Object parameter is the root view passed unchanged
     * through requestViewUpdate.
     */
    public interface CommentsView {
        void showCommentsEditor(Object view);

        void showCommentsReadOnly(Object viewParam);
    }

    public CommentsPresenter(EventBus bus, CommentsView view) {
        super(bus);
        this.view = view;
    }

    public void submitTicket(String comments, String directions, boolean isLoggedIn) {
        ShowLoadingIndicatorEvent event =
                new ShowLoadingIndicatorEvent(R.string.report_outage_submitting_ticket);
        // The indicator is shown before the ticket request is posted, and each of the two result
        // handlers below posts the matching hide.
        bus.post(event);
        bus.post(
                (ExecutionRequestEvent<ReportOutageFlowState>)
                        state -> sendCreateTicketRequest(comments, directions, isLoggedIn, state));
        // Analytics is recorded right after the request is posted, whatever the outcome of the
        // ticket turns out to be.
        CreateOutageTicket createOutageTicket = new CreateOutageTicket(LoginState.fromBoolean(isLoggedIn));
        trackEvent(createOutageTicket);
    }

    private void sendCreateTicketRequest(
            String comments, String directions, boolean isLoggedIn, ReportOutageFlowState state) {
        CreateTicketRequestEvent.CreateTicketRequestEventBuilder originator =
                CreateTicketRequestEvent.builder();
        // Apart from comments, directions and the login flag, every value comes from the flow
        // state filled by earlier steps, such as the name and phone the contact step saves on
        // pause; the phone passes through CommonUtils.extractDigits first.
        CreateTicketRequestEvent event =
                originator
                        .outageAccountNumber(state.getOutageAccountNumber())
                        .outagePremiseNumber(state.getOutagePremiseNumber())
                        .outageAccountCode(state.getOutageAccountCode())
                        .checkedBreaker(state.isExternalBreakerChecked())
                        .comments(comments)
                        .contactName(state.getContactName())
                        .contactPhoneNumber(CommonUtils.extractDigits(state.getPhoneNumber()))
                        .directions(directions)
                        .situation(state.getOutageSituation())
                        .isNeighborOut(state.isNeighborsPowerOut())
                        .isLoggedIn(isLoggedIn)
                        .build();
        bus.post(event);
    }

    // ACTION REQUEST
    void requestViewUpdate(Object view) {
        // The lambda's parameter is the flow state supplied when the event is handled, and
        // dispatchView then chooses the view mode.
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) mine -> dispatchView(view, mine));
    }

    // ACTION PERFORM
    private void dispatchView(Object view, ReportOutageFlowState model) {
        // With directions already in the state, the read-only setup is used; otherwise the editor
        // setup is used.
        if (model.isHasDirections()) {
            this.view.showCommentsReadOnly(view);
        } else {
            this.view.showCommentsEditor(view);
        }
    }

    public void trackPageView(LoginState loginState) {
        trackEvent(new OutageTicketCommentInformationPageView(loginState));
    }

    @Subscribe
    public void onCreateTicketResponseEvent(CreateTicketResponseEvent event) {
        // The three resource ids give the termination screen its title, message and image content
        // description.
        OutageFlowTerminationParameters parameters =
                new OutageFlowTerminationParameters(
                        R.string.outage_termination_ticket_success_title,
                        R.string.outage_termination_ticket_success_message,
                        R.string.outage_termination_ticket_success_image_content_description);
        DisplayNewFragmentEvent displayNewFragmentEvent =
                new DisplayNewFragmentEvent(OutageFlowTerminationFragment.class, parameters);
        // Navigation is posted before the loading indicator is hidden.
        bus.post(displayNewFragmentEvent);
        HideLoadingIndicatorEvent hideEvent = new HideLoadingIndicatorEvent();
        bus.post(hideEvent);
    }

    @Subscribe
    public void onOutageCreateTicketErrorEvent(OutageCreateTicketEvent event) {
        // Shows CallUsDialog through a NotificationEvent, then hides the indicator that
        // submitTicket showed.
        bus.post(new NotificationEvent(new CallUsDialog()));
        HideLoadingIndicatorEvent hideEvent = new HideLoadingIndicatorEvent();
        bus.post(hideEvent);
    }

    /**
     * CommentsDelegate builds its presenter through this factory.
     */
    public static class CommentsPresenterFactory {
        public CommentsPresenter create(EventBus bus, CommentsView view) {
            return new CommentsPresenter(bus, view);
        }
    }
}
