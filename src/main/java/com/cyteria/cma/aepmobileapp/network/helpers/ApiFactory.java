/*
 * Turns a Retrofit API interface into a working client backed by the given Retrofit instance.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import retrofit2.Retrofit;

public class ApiFactory {

    public <T> T make(Class<T> serviceClass, Retrofit retrofit) {
        return retrofit.create(serviceClass);
    }
}
