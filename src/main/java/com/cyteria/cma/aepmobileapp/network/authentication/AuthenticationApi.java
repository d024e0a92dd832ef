/*
 * Retrofit calls for token refresh, login and logout, plus the body type sent to the token
 * endpoint.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import lombok.Data;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Deprecated
public interface AuthenticationApi {

    @POST("token")
    Call<TokenResponse> newAccessToken(@Body AuthenticationApi.NewAccessTokenRequestBody requestBody);

    @POST("user/login")
    Call<LoginResponse> login(@Header("AEP-Authorization") String auth);

    @POST("user/logout")
    Call<Object> logout(@Header("AEP-Authorization") String auth);

    @Data
    class NewAccessTokenRequestBody {
        private final String refresh_token;
        private final String grant_type;

        public NewAccessTokenRequestBody(String refreshToken, String grantType) {
            this.refresh_token = refreshToken;
            this.grant_type = grantType;
        }
    }
}
