/*
 * Declares Retrofit endpoints to read, enroll in, update and cancel an account's automatic payment
 * plan. All of them sit under user/account/{accountNumber}/payment-plan and carry the access code
 * in the AEP-Authorization-SC header. Read and cancel pass the session token and consumer ID as
 * query parameters, while enroll and update send them inside PaymentPlanEnrollUpdateBody. Update
 * and cancel name an existing plan by the paymentPlanOID in the path.
 */
package com.cyteria.cma.aepmobileapp.network.payment.autopay;

import paymentplan.PaymentPlanApiEnrollUpdateResponse;
import paymentplan.PaymentPlanApiResponse;
import paymentplan.PaymentPlanCancelResponse;

import lombok.Value;
import lombok.experimental.NonFinal;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AutoPayApi {

    /**
     * Retrofit skips null query values, so a missing consumerID, sessionToken or accountOID drops
     * that parameter instead of sending an empty one.
     */
    @GET("user/account/{accountNumber}/payment-plan")
    Call<PaymentPlanApiResponse> paymentPlan(
            @Path("accountNumber") String accountNumber,
            @Query("consumerID") String consumerID,
            @Query("sessionToken") String sessionToken,
            @Query("accountOID") String accountOID,
            @Header("AEP-Authorization-SC") String accessCode);

    @POST("user/account/{accountNumber}/payment-plan")
    Call<PaymentPlanApiEnrollUpdateResponse> paymentPlanEnroll(
            @Path("accountNumber") String accountNumber,
            @Body PaymentPlanEnrollUpdateBody body,
            @Header("AEP-Authorization-SC") String accessCode);

    @PUT("user/account/{accountNumber}/payment-plan/{paymentPlanOID}")
    Call<PaymentPlanApiEnrollUpdateResponse> paymentPlanUpdate(
            @Path("accountNumber") String accountNumber,
            @Path("paymentPlanOID") String paymentPlanOID,
            @Body PaymentPlanEnrollUpdateBody body,
            @Header("AEP-Authorization-SC") String accessCode);

    /**
     * Query parameters are appended in declaration order, so sessionToken comes before consumerID
     * in the URL.
     */
    @DELETE("user/account/{accountNumber}/payment-plan/{paymentPlanOID}")
    Call<PaymentPlanCancelResponse> paymentPlanCancel(
            @Path("accountNumber") String accountNumber,
            @Path("paymentPlanOID") String paymentPlanOID,
            @Query("sessionToken") String sessionToken,
            @Query("consumerID") String consumerID,
            @Header("AEP-Authorization-SC") String accessCode);

    /**
     * Enroll and update share this one body type, so a field added here reaches both requests.
     */
    @Value
    @NonFinal
    class PaymentPlanEnrollUpdateBody {
        private final String sessionToken;
        private final String consumerID;
        private final String accountOID;
        private final String paymentAccountOID;
        /**
         * This is a boxed Double, so the limit can be null where a primitive would force zero.
         */
        private final Double paymentLimit;
        private final String whenToPay;

        public PaymentPlanEnrollUpdateBody(
                final String sessionToken,
                final String consumerID,
                final String accountOID,
                final String paymentAccountOID,
                final Double paymentLimit,
                final String whenToPay){
            this.sessionToken = sessionToken;
            this.consumerID = consumerID;
            this.accountOID = accountOID;
            this.paymentAccountOID = paymentAccountOID;
            this.paymentLimit = paymentLimit;
            this.whenToPay = whenToPay;
        }

    }
}
