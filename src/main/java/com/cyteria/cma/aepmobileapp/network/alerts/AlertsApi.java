package com.cyteria.cma.aepmobileapp.network.alerts;

import alerts.GetAlertsApiResponse;
import alerts.UpdateAlertsApiResponse;
import alerts.UpdateAlertsRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Both calls share one path and differ only by HTTP method. Each sends the security code in the
 * AEP-Authorization-SC header and no AEP-Authorization header.
 */
public interface AlertsApi {
    /**
     * Gets the alert preferences for a given account.
     *
     * @param accountNumber the account to get the alert preference for.
     * @param securityCode  the security code.
     * @return the requested account's alert preference settings.
     */
    @GET("user/account/{accountNumber}/subscriptions/alerts")
    Call<GetAlertsApiResponse> getAlerts(@Path("accountNumber")
                                                 String accountNumber, @Header("AEP-Authorization-SC") String securityCode);

    /**
     * Updates the alert preferences for a given account.
     *
     * @param accountNumber the account to update the alert for.
     * @param body          the alert update request.
     * @param securityCode  the security code.
     * @return the requested account's updated alert preference settings.
     */
    @POST("user/account/{accountNumber}/subscriptions/alerts")
    Call<UpdateAlertsApiResponse> updateAlerts(@Path("accountNumber")
                                                       String accountNumber, @Body UpdateAlertsRequestBody body, @Header("AEP-Authorization-SC") String securityCode);

}
