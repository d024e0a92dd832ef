/*
 * Retrofit calls that fetch the signed-in user's details and set the default account, plus the
 * request body the second call sends.
 */
package com.cyteria.cma.aepmobileapp.network.userdetails;

import app.account.api.SetLantaLixAccountApiResponse;
import app.account.api.UserDetailsApiResponse;

import lombok.AllArgsConstructor;
import lombok.Data;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserDetailsApi {

    @GET("user")
    Call<UserDetailsApiResponse> getUserDetails();

    @POST("user/defaultaccount")
    Call<SetLantaLixAccountApiResponse> setDefaultAccount(
            @Body
            SetLantaLixAccountRequestBody accountNumber);

    /**
     * Lombok supplies the one-argument constructor, the getter, equals and hashCode. The single
     * accountNumber field is the whole POST body.
     */
    @Data
    @AllArgsConstructor
    class SetLantaLixAccountRequestBody {
        private final String accountNumber;
    }
}
