/*
 * Retrofit call for weather data, filtered by query parameters such as postal code, time period
 * and reading interval.
 */
package com.cyteria.cma.aepmobileapp.network.energy;

import app.weather.WeatherApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("weatherInfo")
    Call<WeatherApiResponse> getWeatherData(
            @Query("findBy") String findBy
            , @Query("postalCode") String postalCode
            , @Query(value = "startTimePeriod", encoded = true) String startTime
            , @Query(value = "endTimePeriod", encoded = true) String endTime
            , @Query("readingInterval") String readingInterval);
}
