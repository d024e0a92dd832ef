/*
 * Retrofit asks each registered call adapter factory for an adapter in turn. This one answers only
 * for return types of the form Call<Result<T>>, and returns null for anything else so that
 * Retrofit goes on to the next factory.
 */
package com.cyteria.cma.aepmobileapp.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves [ResultCallAdapter] for service methods that return Call<Result<T>> (or suspend ones that return Result<T>).
 */
class CallAdapters private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        // For Call<Result<User>>, resultType is Result<User>, and User is what the adapter
        // receives; a raw Result without a type argument is refused.
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        return ResultCallAdapter(getParameterUpperBound(0, resultType))
    }

    companion object {
        val factory: CallAdapter.Factory = CallAdapters()
    }
}
