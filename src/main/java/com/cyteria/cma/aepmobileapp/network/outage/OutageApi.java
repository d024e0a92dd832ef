/*
 * Declares Retrofit endpoints that check outage status for an account and premise, and that find
 * or create an outage ticket.
 */
package com.cyteria.cma.aepmobileapp.network.outage;

import outage.api.CreateTicketApiResponse;
import outage.api.CreateTicketRequestBody;
import outage.api.OutageApiFindTicketResponse;
import outage.api.OutageApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OutageApi {

    /**
     * "outage" is a relative path, so it resolves under the base URL's path. The ticket paths
     * start with a slash, so they replace that path from the host root; changing either form moves
     * where the request goes.
     */
    @GET("outage")
    Call<OutageApiResponse> requestOutageStatus(
            @Query("premiseNumber") final String premiseNumber
            , @Query("accountNumber") final String accountNumber
            , @Query("stateCode") final String stateCode
            , @Header("AEP-Authorization") final String userToken
            , @Header("AEP-Authorization-SC") final String sessionCode);

    @GET("/rest/customer/v2/outage/ticket")
    Call<OutageApiFindTicketResponse> findTicket(
            @Query("accountCode") final String jwe,
            @Query("stateCode") String stateCode
    );

    @POST("/rest/customer/v2/outage/ticket")
    Call<CreateTicketApiResponse> createTicket(@Body final CreateTicketRequestBody request);
}
