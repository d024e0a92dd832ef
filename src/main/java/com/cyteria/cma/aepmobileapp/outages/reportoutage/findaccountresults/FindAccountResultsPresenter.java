package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import account.CmaFoundAccount;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsFallbackDialog;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.ContactInfoFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketParameters;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionPlaceholder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindAccountResultsPresenter extends
		com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter {


	/**
	 * The flow state this presenter writes to directly; it is fixed when the presenter is
	 * constructed.
	 */
	private ReportOutageFlowState state;

	public FindAccountResultsPresenter(EventBus bus, ReportOutageFlowState state) {
		super(bus);
		this.state = state;
	}
	private ReportOutageFlowState getState() {
		return state;
	}
	private static void applyTicketState(String ticketNumber, String[] tripFees, ReportOutageFlowState flowState) {
		flowState.setOutageNumber(ticketNumber);
		flowState.setTripFees(tripFees);
	}

	private void postStateUpdate(String ticketNumber, String[] tripFees) {
		// The cast gives the lambda ExecutionRequestEvent as its target type, so whoever handles
		// that event runs applyTicketState against its own flow state.
		bus.post((ExecutionRequestEvent<ReportOutageFlowState>) flowState -> applyTicketState(ticketNumber, tripFees, flowState));
	}
	/**
	 * Called when the user selects an account.
	 */
	@Override
	public void onAccountSelected(@NonNull CmaFoundAccount foundAccount) {
		// Only the code "D" takes the dialog branch. Any other code, null included, falls through
		// to the lookup, because "D".equals(null) is false.
		boolean isDisconnected = ("D".equals(foundAccount.getAccountStatusCode()));
		if (isDisconnected) {
			// The flow state is left unchanged and no lookup is posted.
			bus.post(new NotificationEvent(new CallUsFallbackDialog()));
		} else {
			updateStateFromAccount(foundAccount);
			// The loading indicator stays up until one of the two handlers below posts
			// HideLoadingIndicatorEvent.
			bus.post(new ShowLoadingIndicatorEvent(R.string.loading_message));
			findTicket(foundAccount);
		}
	}
	public void updateStateFromAccount(@NonNull CmaFoundAccount foundAccount) {
		getState().setOutageAccountNumber(foundAccount.getAccountNumber());
		getState().setOutagePremiseNumber(foundAccount.getPremiseNumber());
		getState().setOutageAccountCode(foundAccount.getAccountCode());
		getState().setOutageStateCode(foundAccount.getStateCode());
		getState().setHasDirections(foundAccount.hasDirections());
	}

	public void findTicket(CmaFoundAccount foundAccount) {
		// The inherited foundAccount field is stored so the response handler can read the
		// account's masked address later.
		this.foundAccount = foundAccount;
		bus.post(new FindTicketEvent(foundAccount));
	}

	@Subscribe
	public void onFindTicketResponseEvent(@NonNull FindTicketResponseEvent event) {
		// The indicator is hidden first, before navigation and the state update.
		bus.post(new HideLoadingIndicatorEvent());
		bus.post(new AdvanceStepperEvent());

		postStateUpdate(event.getOutageApiFindTicketResponse().getTicketNumber(), event.getOutageApiFindTicketResponse().getTripFees());

		// This relies on findTicket having set foundAccount earlier.
		CreateTicketParameters createTicketParameters = new CreateTicketParameters(foundAccount.getMaskedAddress());
		bus.post(new DisplayNewFragmentEvent(ContactInfoFragment.class, createTicketParameters));
	}

	@Subscribe
	public void onOutageFindTicketErrorEvent(ErrorConditionPlaceholder errorEvent) {
		bus.post(new HideLoadingIndicatorEvent());
		bus.post(new NotificationEvent(new OutageErrorDialog()));
	}

	static class FindAccountResultsPresenterFactory {
		public FindAccountResultsPresenter create(EventBus bus, ReportOutageFlowState state) {
			return new FindAccountResultsPresenter(bus, state);
		}
	}
}
