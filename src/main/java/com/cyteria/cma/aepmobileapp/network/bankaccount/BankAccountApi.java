/*
 * Retrofit calls that add, remove and update a payment account under a utility account number.
 * Each call sends the security code in an Authorization-SC header, not the AEP-Authorization-SC
 * header used by the other account APIs. Each also sends billingAccountType and paperless as
 * string headers.
 */
package com.cyteria.cma.aepmobileapp.network.bankaccount;

import payment.account.AddBankAccountOracleApiResponse;
import payment.account.AddBankAccountOracleRequestBody;
import payment.DeletePaymentAccountOracleApiResponse;
import payment.UpdatePaymentAccountOracleApiResponse;
import payment.account.UpdatePaymentAccountOracleRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BankAccountApi {
    @POST("user/account/paymentaccount/{accountNumber}")
    Call<AddBankAccountOracleApiResponse> addPaymentAccount(@Path("accountNumber")
                                                                    String account, @Body AddBankAccountOracleRequestBody requestBody, @Header("Authorization-SC") String securityCode,
                                                            @Header("billingAccountType") String billingAccountType,
                                                            @Header("paperless") String paperless);

    /**
     * Here the payment account id travels as the paymentAccountOID header, while the update call
     * puts it in the URL path. Retrofit leaves a null header value off the request.
     */
    @DELETE("user/account/paymentaccount/{accountNumber}")
    Call<DeletePaymentAccountOracleApiResponse> deletePaymentAccount(@Path("accountNumber") String account,
                                                                     @Header("paymentAccountOID") String paymentAccountOID, @Header("Authorization-SC")
                                                                             String securityCode,
                                                                     @Header("billingAccountType") String billingAccountType, @Header("paperless") String
                                                                             paperless);

    /**
     * Both path segments come from the parameters, so with account 1234567890 and id 42 the
     * request goes to user/account/paymentaccount/1234567890/42.
     */
    @PUT("user/account/paymentaccount/{accountNumber}/{paymentAccountOID}")
    Call<UpdatePaymentAccountOracleApiResponse> updatePaymentAccount(@Path("accountNumber") String account,
                                                                     @Path("paymentAccountOID") String paymentAccountOID, @Body UpdatePaymentAccountOracleRequestBody requestBody,
                                                                     @Header("Authorization-SC") String securityCode, @Header("billingAccountType") String
                                                                             billingAccountType,
                                                                     @Header("paperless") String paperless);
}
