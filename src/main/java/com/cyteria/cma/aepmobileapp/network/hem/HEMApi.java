/*
 * Retrofit interface for the HEM endpoints; each method only builds a Call, which the caller must
 * execute or enqueue. The account number fills the {accountNumber} path segment, @Query values are
 * appended to the URL, and @Header values become request headers, so the security code travels as
 * "Authorization-SC" rather than in the URL. Retrofit leaves out a @Query parameter whose value is
 * null.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.HEMRawIntervalUsageApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HEMApi {


    /**
     * Interval usage between start_date and end_date, sent with the customer id, utility code and
     * security code headers that getAccountLookup results can supply.
     */
    @GET("user/account/hem/raw-interval-usage/{accountNumber}")
    Call<HEMRawIntervalUsageApiResponse> getRawIntervalUsage(
            @Path(value = "accountNumber") String accountNumber,
            @Query(value = "start_date") String startDate,
            @Query(value = "end_date") String endDate,
            @Header("utility-customerId") String customerId,
            @Header("utilityCode") String utilityCode,
            @Header("Authorization-SC") String securityCode);

    /**
     * Needs only the account number, with no security code header, so it can run before the HEM
     * customer id is known.
     */
    @GET("user/account/hem/identifiers/{accountNumber}")
    public Call<HEMAccountLookupApiResponse> getAccountLookup(@Path(value = "accountNumber") String accountNumber);

    /**
     * The interval argument is sent as the billcomparison_type query parameter.
     */
    @GET("user/account/hem/bill-comparison/{accountNumber}")
    Call<HEMBillComparisonApiResponse> getBillComparison(@Path(value = "accountNumber") String accountNumber,
                                                         @Query(value = "billcomparison_type") String interval,
                                                         @Header("Authorization-SC") String securityCode);


    /**
     * Takes the same date range and the same three headers as getRawIntervalUsage but returns
     * billing-period usage.
     */
    @GET("user/account/hem/bill-usage/{accountNumber}")
    Call<HEMBillingUsageApiResponse> getBillingUsage (@Path(value = "accountNumber")  String accountNumber,
                                                @Query(value = "start_date") String startDate,
                                                @Query(value = "end_date") String endDate,
                                                @Header("utility-customerId") String customerId,
                                                @Header("utilityCode") String utilityCode,
                                                @Header("Authorization-SC") String securityCode);


}
