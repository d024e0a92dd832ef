/*
 * Handles an account fetch requested by a GetAccountEvent and posts the converted Account on the
 * event bus, first posting a ClearFiServDetailsEvent when the request is marked as switching
 * accounts.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.ClearFiServDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.GetAccountErrorRule;

import org.greenrobot.eventbus.EventBus;

import account.AccountApiResponse;

public class GetAccountService extends SecurityCodeAwareService<AccountApiResponse, Account> {

	public GetAccountService(EventBus bus, GetAccountEvent request) {
		super(bus, request);
	}

	private boolean isSwitchingAccounts() {
		return ((GetAccountEvent) getNetworkRequestEvent()).isSwitchingAccounts();
	}

	@Override
	public void onUnauthorized() {
		rules.register(new GetAccountErrorRule(bus));
	}

	@Override
	public void handleResponse(Account service) {
		// For a switch, the clear event is posted ahead of the response event for the same fetch.
		if (isSwitchingAccounts()) {
			bus.post(new ClearFiServDetailsEvent());
		}

		GetAccountResponseEvent response = new GetAccountResponseEvent(service);
		// The flag is read again from the request and copied onto the response, so subscribers can
		// tell an account switch from a plain fetch.
		response.isSwitchingAccounts = isSwitchingAccounts();
		bus.post(response);
	}
}
