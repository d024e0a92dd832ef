/*
 * Drives the step of the outage-report flow where the user picks an outage situation and sets the
 * breaker and neighbor switches. The shared flow state is not held here. saveState and
 * restoreState post ExecutionRequestEvent lambdas on the bus, and each lambda receives a
 * ReportOutageFlowState to copy the view's values into or out of. Restoring also caches the outage
 * number and trip fees. onContinue uses those cached values to choose between showing a trip-fees
 * dialog and advancing to comments, and accepting the dialog comes back as a bus event that
 * advances the same way.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageTicketOutageInformationPageView;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.UserAcceptsTripFeesEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.TripFeesActionDialog;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import session.LoginState;

public class DescribeOutagePresenter extends AnalyticsPresenter {
    private TripFeesHelper tripFeesHelper;
    private View2 view;
    private String[] tripFees;
    private String outageNumber;

    public DescribeOutagePresenter(EventBus bus, TripFeesHelper tripFeesHelper, View2 view) {
        super(bus);
        this.tripFeesHelper = tripFeesHelper;
        this.view = view;
    }

    /**
     * Writes only the three user inputs into the flow state; the outage number and trip fees in it
     * are left untouched.
     */
    private void writeViewStateTo(ReportOutageFlowState state) {
        state.setOutageSituation(view.getOutageSituation());
        state.setExternalBreakerChecked(view.isCircuitBreakerConfirmed());
        state.setNeighborsPowerOut(view.isNeighborsPowerOut());
    }

    /**
     * Besides filling the widgets, this caches outageNumber and tripFees for onContinue; while
     * both are still null, hasNoOutageTicketWithFees returns false and Continue goes straight to
     * comments.
     */
    private void readStateFrom(ReportOutageFlowState state) {
        view.setOutageSituation(state.getOutageSituation());
        view.setCircuitBreakerConfirmed(state.isExternalBreakerChecked());
        view.setNeighborsPowerOut(state.isNeighborsPowerOut());
        outageNumber = state.getOutageNumber();
        tripFees = state.getTripFees();
    }

    /**
     * Both ways out of this step end here: the stepper advance is posted first, then the swap to
     * CommentsFragment.
     */
    private void advanceToComments() {
        bus.post(new AdvanceStepperEvent());
        bus.post(new DisplayNewFragmentEvent(CommentsFragment.class));
    }

    public void goToPreviousStep() {
        bus.post(new PreviousStepperEvent());
    }

    // Trip fees must be acknowledged first when there is no outage ticket yet.
    public void onContinue() {
        // Example: outageNumber "0000000" with tripFees {"fee A", "fee B"} posts a dialog showing
        // "fee A\nfee B"; any other number, or a null or empty fee array, advances at once.
        if (tripFeesHelper.hasNoOutageTicketWithFees(outageNumber, tripFees)) {
            String formattedFees = tripFeesHelper.formatTripFees(tripFees);
            bus.post(new NotificationEvent(new TripFeesActionDialog(formattedFees)));
        } else {
            advanceToComments();
        }
    }

    /**
     * Bus subscriber for the acceptance that follows the trip-fees dialog; it advances exactly as
     * onContinue does when no fees apply.
     */
    @Subscribe
    public void onUserAcceptsTripFeesEvent(UserAcceptsTripFeesEvent feesEvent) {
        advanceToComments();
    }

    public void trackPageView(LoginState loginState) {
        trackEvent(new OutageTicketOutageInformationPageView(loginState));
    }

    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.creating_outage_ticket));
    }

    public void saveState() {
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) state -> writeViewStateTo(state));
    }

    public void restoreState() {
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) state -> readStateFrom(state));
        // The Continue button is refreshed right after the restore request is posted, reading the
        // spinner and breaker switch as they stand at that moment.
        view.updateContinueButton();
    }

    /**
     * The widget contract the presenter reads and writes; DescribeOutageView implements it, so the
     * presenter never handles Android views itself.
     */
    interface View2 {
        void setCircuitBreakerConfirmed(boolean isChecked);

        boolean isNeighborsPowerOut();

        void setOutageSituation(OutageSituation outageType);

        boolean isCircuitBreakerConfirmed();

        OutageSituation getOutageSituation();

        void setNeighborsPowerOut(boolean isChecked);

        void updateContinueButton();
    }

    /**
     * Non-static factory that the view holds as a field and calls in setupView.
     */
    static class PresenterFactory {
        public DescribeOutagePresenter create(
                EventBus bus,
                TripFeesHelper tripFeesHelper,
                View2 view) {
            return new DescribeOutagePresenter(bus, tripFeesHelper, view);
        }
    }
}
