/*
 * Returns a new, unconfigured Retrofit builder on every call; EndpointBuilderFactory adds the
 * client and converters to it.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import retrofit2.Retrofit;

public class RetrofitBuilderFactory {

    public Retrofit.Builder make() {
        return new Retrofit.Builder();
    }
}
