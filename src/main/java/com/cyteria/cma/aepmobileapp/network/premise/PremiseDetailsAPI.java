/*
 * Retrofit GET for premise details, with the account sent in an account-number header rather than
 * in the path.
 */
package com.cyteria.cma.aepmobileapp.network.premise;

import premise.GetPremiseDetailsApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Premise details api end point
 */
public interface PremiseDetailsAPI {

    @GET("user/account/premise/")
    Call<GetPremiseDetailsApiResponse> getPremiseDetails(@Header("account-number") String account);
}
