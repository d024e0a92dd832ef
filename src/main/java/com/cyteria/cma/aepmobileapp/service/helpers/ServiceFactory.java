/*
 * Builds the ApiCallback for one API request, joining the service callback, the response
 * converter, a Gson converter, the event bus and a countdown timer. Because it is an instance
 * method, a caller holding a different ServiceFactory gets whatever callbacks that object builds.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.ServiceCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class ServiceFactory {

    public <A extends BaseResponse, S> ApiCallback<A, S> createServiceRequest(ServiceCallback<A, S> serviceCallback,
                                                                              ApiCallback.ResponseConverter<A, S> converter,
                                                                              Converter gsonConverter,
                                                                              EventBus bus,
                                                                              CountDownTimer hackyTimer) {
        // The constructor takes bus before gsonConverter, the reverse of this method's parameter
        // order, so keep the two aligned when changing either signature.
        return new ApiCallback<>(serviceCallback, converter, bus, gsonConverter, hackyTimer);
    }
}
