/*
 * Receives the result of a GetElectricAccountDetailsEvent request and republishes the converted
 * Account on the event bus as a GetElectricAccountDetailsResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsResponseEvent;

import org.greenrobot.eventbus.EventBus;

import account.AccountApiResponse;

public class GetElectricAccountDetailsService extends SecurityCodeAwareService<AccountApiResponse, Account> {

	public GetElectricAccountDetailsService(EventBus bus, GetElectricAccountDetailsEvent request) {
		super(bus, request);
	}

	/**
	 * This service registers no error rule for an unauthorized response.
	 */
	@Override
	public void onUnauthorized() {
		
	}

	@Override
	public void handleResponse(Account service) {
		bus.post(new GetElectricAccountDetailsResponseEvent(service));
	}

}
