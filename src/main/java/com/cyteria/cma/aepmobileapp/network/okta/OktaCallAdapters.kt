/*
 * Factory that Retrofit consults when building a service method. It claims only
 * Call<OktaResult<T>> return types, and otherwise answers null so that the next registered factory
 * is tried.
 */
package com.cyteria.cma.aepmobileapp.network.okta

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves [OktaResultCallAdapter] for service methods that return Call<OktaResult<T>> (or suspend ones that return OktaResult<T>).
 */
class OktaCallAdapters private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        // For Call<OktaResult<Session>>, resultType is OktaResult<Session>, and Session goes to
        // the adapter; a raw OktaResult is refused.
        if (getRawType(resultType) != OktaResult::class.java || resultType !is ParameterizedType) return null
        return OktaResultCallAdapter(getParameterUpperBound(0, resultType))
    }

    companion object {
        val factory: CallAdapter.Factory = OktaCallAdapters()
    }
}
