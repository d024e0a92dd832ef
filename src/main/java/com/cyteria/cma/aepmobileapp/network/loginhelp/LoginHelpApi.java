/*
 * Declares Retrofit endpoints for recovering login details. One posts an email and company code to
 * request a user ID, one puts a user ID to request a password-reset email, and one gets the email
 * on file for a user ID. Each method returns an unexecuted Call that the caller must execute or
 * enqueue.
 */
package com.cyteria.cma.aepmobileapp.network.loginhelp;

import app.account.EmailApiResponse;
import app.account.PasswordChangeEmailApiResponse;
import app.account.RequestUserIdByEmailApiResponse;

import lombok.Value;
import lombok.experimental.NonFinal;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LoginHelpApi {

    @Value
    @NonFinal
    class RequestUserIdByEmailRequestBody {
        private final String email;
        private final String companyCode;

        public RequestUserIdByEmailRequestBody(final String email, final String companyCode)
        {
            this.email = email;
            this.companyCode = companyCode;
        }
    }

    @POST("user/userid/request")
    Call<RequestUserIdByEmailApiResponse> requestUserIdByEmail(@Body
                                                     final RequestUserIdByEmailRequestBody userIdApiRequestBody);

    @Value
    @NonFinal
    class PasswordChangeEmailApiRequestBody {
        private final String userID;

        public PasswordChangeEmailApiRequestBody(final String UserID) {
            userID = UserID;
        }
    }
    @PUT("user/password/reset/request")
    Call<PasswordChangeEmailApiResponse> requestPasswordChangeEmail(@Body
                                                                final PasswordChangeEmailApiRequestBody passwordChangeEmailRequestBody);

    /**
     * The user ID is URL-encoded into the path, and Retrofit throws while building the request if
     * it is null.
     */
    @GET("user/{userId}/email/")
    Call<EmailApiResponse>
        findEmailByUserId(@Path("userId") final String userId);
}
