/*
 * Declares Retrofit endpoints for one-time and scheduled payments. All four share the path
 * user/account/payment/{accountNumber} and differ only by HTTP verb: POST submits, GET lists
 * activity, PUT updates and DELETE removes a scheduled payment. Each one sends the account type,
 * paperless flag and Authorization-SC code as headers, so callers supply the same three values for
 * every operation.
 */
package com.cyteria.cma.aepmobileapp.network.payment;

import app.payment.ScheduledPaymentDeleteResponse;
import app.payment.PaymentActivityOracleApiResponse;
import app.payment.SubmitPaymentOracleApiResponse;
import app.payment.SubmitPaymentOracleRequestBody;
import app.payment.UpdatePaymentOracleApiResponse;
import app.payment.UpdatePaymentOracleRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PaymentApi {

    /**
     * The account number is URL-encoded into the path, and Retrofit throws while building the call
     * if it is null. A null header, by contrast, is simply omitted.
     */
    @POST("user/account/payment/{accountNumber}")
    Call<SubmitPaymentOracleApiResponse> submitPayment(
            @Path("accountNumber") String accountNumber,
            @Body SubmitPaymentOracleRequestBody submitPaymentApiRequestBody,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Authorization-SC") String authSC);

    @GET("user/account/payment/{accountNumber}")
    Call<PaymentActivityOracleApiResponse> getPaymentActivityOracle(
            @Path("accountNumber") String accountNumber,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Authorization-SC") String authSC);

    @PUT("user/account/payment/{accountNumber}")
    Call<UpdatePaymentOracleApiResponse> updateScheduledPayment(
            @Path("accountNumber") String accountNumber,
            @Body UpdatePaymentOracleRequestBody updatePaymentOracleRequestBody,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Authorization-SC") String authSC);

    /**
     * This DELETE carries no body, so the payment to remove is identified by the paymentOID header
     * instead.
     */
    @DELETE("user/account/payment/{accountNumber}")
    Call<ScheduledPaymentDeleteResponse> deleteScheduledPayment(
            @Path("accountNumber") String accountNumber,
            @Header("paymentOID") String paymentOID,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Authorization-SC") String authSC);

}
