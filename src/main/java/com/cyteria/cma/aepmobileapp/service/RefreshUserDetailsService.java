/*
 * Fetches the user's details again and posts the email and account list from the result as a
 * RefreshUserDetailsResponseEvent; an unauthorized reply registers a
 * RefreshUserDetailsFailureErrorCondition instead.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.RefreshUserDetailsFailureErrorCondition;

import org.greenrobot.eventbus.EventBus;

import app.account.api.UserDetailsApiResponse;

public class RefreshUserDetailsService extends BaseNetworkService<UserDetailsApiResponse, UserDetailsResponse> {

	/**
	 * Reuses the login flow's converter, so a refresh yields the same UserDetailsResponse shape as
	 * signing in.
	 */
	public static ApiCallback.ResponseConverter<UserDetailsApiResponse, UserDetailsResponse> CONVERTER = LoginCallback.CONVERTER;

	public RefreshUserDetailsService(
			EventBus bus,
			NetworkRequestEvent request) {
		super(bus, request);
	}

	@Override
	public void onUnauthorized() {
		rules.register(new RefreshUserDetailsFailureErrorCondition(bus));
	}

	@Override
	public void onSuccess(@NonNull UserDetailsResponse response) {
		// Only the email and the accounts are forwarded; subscribers get no other field of the
		// response.
		bus.post(new RefreshUserDetailsResponseEvent(response.getEmail(), response.getAccounts()));
	}

}
