/*
 * Retrofit call that fetches billing activity for one account number, authorised by the
 * AEP-Authorization-SC security-code header.
 */
package com.cyteria.cma.aepmobileapp.network.billing;

import billing.BillingActivityApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface BillingApi {

    @GET("user/account/{accountNumber}/bill")
    Call<BillingActivityApiResponse> getBillingActivity(@Path("accountNumber") String accountNumber, @Header("AEP-Authorization-SC") String securityCode);
}
