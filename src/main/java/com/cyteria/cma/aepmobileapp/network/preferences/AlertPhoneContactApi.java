/*
 * Retrofit declaration of a POST that updates the alert phone contacts of the account whose number
 * fills the path. Calling the method only builds a Call; nothing is sent until the caller executes
 * or enqueues it.
 */
package com.cyteria.cma.aepmobileapp.network.preferences;

import app.alerts.UpdateAlertPhoneContactApiRequestBody;

import com.cyteria.cma.aepmobileapp.service.UpdateAlertPhoneContactApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlertPhoneContactApi {
    @POST("user/account/{accountNumber}/subscriptions/alerts/contacts/phones")
    Call<UpdateAlertPhoneContactApiResponse> updateAlertPhoneContact(
        @Path("accountNumber") String accountNumber,
        @Body UpdateAlertPhoneContactApiRequestBody usageAlertProfilePreferences,
        @Header("AEP-Authorization-SC") String idempotencyKey
    );
}
