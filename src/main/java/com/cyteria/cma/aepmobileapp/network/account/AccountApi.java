/*
 * Retrofit interface for account endpoints. It adds an account by POST, fetches one account by its
 * number, and searches accounts with arbitrary query parameters. Authorization and security-code
 * values travel in AEP headers.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import com.cyteria.cma.aepmobileapp.service.AddElectricAccountApiResponse;

import java.util.Map;

import account.AccountApiResponse;
import account.AccountList;
import account.AddElectricAccountApiBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AccountApi {
    @POST("user/account")
    Call<AddElectricAccountApiResponse> addAccount(@Body AddElectricAccountApiBody requestBody, @Header("AEP-Authorization") String securityCode);

    @GET("user/account/{account_number}")
    Call<AccountApiResponse> getAccount(@Path("account_number") String account, @Header("AEP-Authorization") String auth, @Header("AEP-Authorization-SC") String securityCode);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. Each map entry becomes one query parameter.
     */
    @GET("/rest/customer/v2/account")
    Call<AccountList> findAccounts(@QueryMap Map<String, String> options);
}
