/*
 * Retrofit calls used during registration: creating a user from a request body, asking whether an
 * email is already registered, and confirming account access.
 */
package com.cyteria.cma.aepmobileapp.network.registration;

import app.user.api.AccessKeyApiResponse;
import app.user.api.CreateUserRequestBody;
import app.user.api.RegistrationStatusApiResponse;
import app.user.api.UserCreationResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RegistrationApi {
    @POST("user")
    Call<UserCreationResponse> createUser(
            @Body CreateUserRequestBody userData
    );

    @GET("user/email/registered")
    Call<RegistrationStatusApiResponse> checkEmailRegistered(@Query("email") String email);

    /**
     * Every map entry becomes its own query parameter next to accountCode. The idempotencyKey
     * argument travels in a custom authorization header, not in the query.
     */
    @GET("account/access")
    Call<AccessKeyApiResponse> confirmAccess(
            @QueryMap Map<String, String> attributeValuePairMap,
            @Query("accountCode") String accountCode,
            @Header("AEP-Authorization-SC") String idempotencyKey
    );
}
