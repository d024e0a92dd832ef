/*
 * Adapts Retrofit calls so that each one is wrapped in a ResultCall, which yields a Result.
 */
package com.cyteria.cma.aepmobileapp.network

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultCallAdapter(private val resultType: Type) : CallAdapter<Type, Call<Result<Type>>> {
    override fun adapt(call: Call<Type>): Call<Result<Type>> {
        return ResultCall(call)
    }

    /**
     * Retrofit converts each response body into this type.
     */
    override fun responseType(): Type {

        return resultType
    }
}
