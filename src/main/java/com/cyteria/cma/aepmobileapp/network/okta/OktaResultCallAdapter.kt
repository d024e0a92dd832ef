/*
 * Retrofit call adapter that reports resultType as the type to convert the body into. It wraps
 * each Call in an OktaResultCall.
 */
package com.cyteria.cma.aepmobileapp.network.okta

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class OktaResultCallAdapter(private val resultType: Type) :
    CallAdapter<Type, Call<OktaResult<Type>>> {
    override fun responseType() = resultType
    override fun adapt(call: Call<Type>): Call<OktaResult<Type>> = OktaResultCall(call)
}
