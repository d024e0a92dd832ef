/*
 * Performs a login through BaseNetworkService. The static CONVERTER turns the raw LoginResponse
 * into a LoginServiceResponse, and onSuccess broadcasts that result as bus events. registerRules
 * adds conditions for invalid credentials and for temporary and permanent lockout. The remember-me
 * choice is read back from the LoginRequestEvent given to the constructor.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import account.ShortAccount;

import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.login.RememberMeEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.InvalidCredentialsErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.PermanentlyLockedErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.TemporarilyLockedErrorCondition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginHelpRequest
        extends BaseNetworkService<LoginResponse, LoginServiceResponse> {

    public static final ApiCallback.ResponseConverter<LoginResponse, LoginServiceResponse>
            CONVERTER = authresp -> convertLoginResponse(authresp);

    public LoginHelpRequest(EventBus bus, LoginRequestEvent event) {
        super(bus, event);
    }

    /**
     * Casts back to LoginRequestEvent, the type the constructor accepts, to read the user's
     * remember-me choice.
     */
    private boolean isRememberMe() {
        return ((LoginRequestEvent)getNetworkRequestEvent()).isRememberMe();
    }

    /**
     * Copies each account and marks it selected when its number equals the default account. For
     * example, with accounts 111 and 222 and default 222, only 222 is selected; an empty account
     * list gives an empty list.
     */
    private static LoginServiceResponse convertLoginResponse(LoginResponse authresp) {

        List<CMAShortAccount> accounts = new ArrayList<>();

        for (ShortAccount a : authresp.getAccounts()) {
            boolean selected = authresp.getDefaultAccount().equals(a.getAccountNumber());
            CMAShortAccount cma = new CMAShortAccount(a, selected);
            accounts.add(cma);
        }

        return new LoginServiceResponse(
                authresp.getToken(),
                authresp.getEmail(),
                authresp.getDefaultAccount(),
                accounts);
    }

    @Override
    public void registerRules() {
        rules.register(new InvalidCredentialsErrorCondition(bus));
        rules.register(new TemporarilyLockedErrorCondition(bus));
        rules.register(new PermanentlyLockedErrorCondition(bus));
    }

    @Override
    public void onSuccess(@NonNull LoginServiceResponse body) {
        bus.post(new LoginSuccessResponseEvent(body.getToken(),
                body.getDefaultAccount(), body.getEmail(), body.getAccounts()));
        bus.post(new GetUserDetailsSuccessEvent());
        // The refresh token is posted only when remember-me was chosen, and always after the login
        // and user-details events.
        if (isRememberMe()) {
            bus.post(new RememberMeEvent(body.getToken().getRefreshToken()));
        }
    }
}
