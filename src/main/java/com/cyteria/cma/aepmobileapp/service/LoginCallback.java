/*
 * Turns a successful user details reply into login events. CONVERTER maps the API response into a
 * UserDetailsResponse whose accounts carry a default flag. onSuccess then pairs that result with
 * the session token given at construction and posts a LoginSuccessResponseEvent, followed by a
 * GetUserDetailsSuccessEvent. UserDetailsFailureErrorCondition is the only error rule registered.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import account.ShortAccount;
import app.account.api.UserDetailsApiResponse;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserDetailsFailureErrorCondition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the user details request, you must provide an {@link OAuthToken}.
 * It posts a {@link LoginSuccessResponseEvent} when successful.
 */
class LoginCallback extends BaseNetworkService<UserDetailsApiResponse, UserDetailsResponse> {

    /**
     * Keeps the account order and wraps each account in a CMAShortAccount. Only accounts whose
     * number equals the default account are flagged. For example, with accounts 111 and 222 and
     * default 222, only 222 is flagged; if no account matches, every flag is false.
     */
    public static ApiCallback.ResponseConverter<UserDetailsApiResponse, UserDetailsResponse> CONVERTER =
            new ApiCallback.ResponseConverter<UserDetailsApiResponse, UserDetailsResponse>() {
                @Override
                public UserDetailsResponse convert(@NonNull UserDetailsApiResponse response) {

                    List<CMAShortAccount> accountList = new ArrayList<>();
                    for (ShortAccount account : response.getAccounts()) {
                        boolean isDefault = response.getDefaultAccount().equals(account.getAccountNumber());
                        accountList.add(new CMAShortAccount(account, isDefault));
                    }

                    return new UserDetailsResponse(response.getEmail(), response.getDefaultAccount(), accountList);

                }
            };

    /**
     * Not part of the response; it is kept from construction so the success event can carry it.
     */
    private OAuthToken sessionToken;

    public LoginCallback(OAuthToken sessionToken, EventBus bus, NetworkRequestEvent event) {
        super(bus, event);
        this.sessionToken = sessionToken;
    }

    @Override
    public void registerRules() {
        rules.register(new UserDetailsFailureErrorCondition(bus));
    }

    /**
     * Posts a {@link LoginSuccessResponseEvent} built from the user details, followed by a
     * {@link GetUserDetailsSuccessEvent}.
     *
     * @param customerAccounts the converted user details
     */
    @Override
    public void onSuccess(@NonNull UserDetailsResponse customerAccounts) {
        LoginSuccessResponseEvent loginSuccessResponseEvent = new LoginSuccessResponseEvent(
                sessionToken, customerAccounts.getDefaultAccount(),
                customerAccounts.getEmail(), customerAccounts.getAccounts()
        );
        // Posted before GetUserDetailsSuccessEvent, so the login data goes out first.
        bus.post(loginSuccessResponseEvent);
        bus.post(new GetUserDetailsSuccessEvent());
    }
}
