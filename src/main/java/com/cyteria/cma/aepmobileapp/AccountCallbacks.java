package com.cyteria.cma.aepmobileapp;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

/**
 * Told by AccountPresenter how loading an account, and then its outage status, went.
 */
public interface AccountCallbacks {

    void onAccountError();

    void onAccountLoaded(Account account, DeeplinkRoute deeplinkRoute);

    void onOutageStatusResponse(OutageStateResponse response, Date lastOutageResponseTimestamp);
}
