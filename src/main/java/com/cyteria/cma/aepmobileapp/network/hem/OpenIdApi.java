package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * OpenIdApi contains endpoints to access HEM
 */
public interface OpenIdApi {

    /**
     * Get an OpenIDToken for HEM from backend
     *
     * @param grantType type of login for api
     * @param userName  user name
     * @param password  user password
     * @param scope     security request details
     * @return the OpenIDToken
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> getOpenIdToken(@Field("grant_type") final String grantType,
                                         @Field("username") final String userName,
                                         @Field("password") final String password,
                                         @Field("scope") final String scope,
                                         @Header("authorization") final String authorization,
                                         @Header("Content-Type") final String contentType);


    /**
     * Get an OpenIDToken for HEM from backend
     *
     * @param grantType  type of login for api
     * @param refreshToken refresh token for hem
     * @return the OpenIDToken
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> getOpenIdTokenRefresh(@Field("grant_type") final String grantType,
                                                     @Field("refresh_token") final String refreshToken,
                                                     @Header("authorization") final String authorization,
                                                     @Header("Content-Type") final String contentType);
}
