/*
 * Declares one Retrofit GET that fetches the payment rules for an account. Like the payment
 * endpoints in this package, it sends the account type, paperless flag and Authorization-SC code
 * as headers.
 */
package com.cyteria.cma.aepmobileapp.network.payment;

import app.payment.PaymentRulesOracleApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PaymentRulesApi {

    @GET("user/account/paymentrules/{accountNumber}")
    Call<PaymentRulesOracleApiResponse> requestOraclePaymentRules(
            @Path("accountNumber") String accountNumber,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String isPaperless,
            @Header("Authorization-SC") String authSC);

}
