/*
 * Callback contract for one network call: A is the raw API response type passed to onRequest and S
 * is the converted result passed to onSuccess, with hooks for errors, failures, exceptions and
 * completion.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

public interface ServiceCallback<A extends BaseResponse, S> {
    void onRequest(A initialRequest);

    void onSuccess(S response);

    void onErrorResponse(ErrorResponse errorResponse);

    void onUnauthorized();

    void onFailure(ErrorResponse errorResponse);

    void onException(Exception exception);

    void onComplete();

    NetworkRequestEvent getNetworkRequestEvent();
}
