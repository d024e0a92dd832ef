/*
 * Retrofit POST that requests token authorization for one account, whose number is substituted
 * into the path; the request has no body.
 */
package com.cyteria.cma.aepmobileapp.network.tokenauthorization;

import app.authorization.TokenAuthorizationApiResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TokenAuthorizationApi {
    @POST("token/authorization/{accountNumber}")
    Call<TokenAuthorizationApiResponse> requestTokenAuthorization(
        @Path("accountNumber") String accountNumber
    );
}
