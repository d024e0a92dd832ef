/*
 * Retrofit call returning energy usage for the account in the path, sent with the
 * AEP-Authorization-SC security-code header.
 */
package com.cyteria.cma.aepmobileapp.network.energy;

import app.weather.GetEnergyUsageApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface EnergyUsageApi {

    @GET("user/account/{accountNumber}/usage")
    Call<GetEnergyUsageApiResponse> getEnergyUsage(@Path("accountNumber") String accountId, @Header("AEP-Authorization-SC") String securityCode);

}
