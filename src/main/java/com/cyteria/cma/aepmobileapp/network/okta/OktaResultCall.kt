/*
 * The wrapped call's response and its transport failure are both delivered through onResponse, as
 * a successful Response that holds an OktaResult, so the caller's onFailure is never used. The
 * other Call methods only forward to the delegate.
 */
package com.cyteria.cma.aepmobileapp.network.okta

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit call so that its response, HTTP error or failure comes back as an [OktaResult].
 */
class OktaResultCall<T : Any>(private val delegate: Call<T>) : Call<OktaResult<T>> {
    override fun enqueue(callback: Callback<OktaResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T?>) {
                // safeCall receives the raw response, whatever its status, and builds the
                // OktaResult from it.
                callback.onResponse(this@OktaResultCall, Response.success(safeCall<T> { response }))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A thrown error, such as a dropped connection, is reported as
                // OktaResult.ExceptionResult rather than as a failure.
                callback.onResponse(this@OktaResultCall, Response.success(OktaResult.ExceptionResult(t)))
            }
        })
    }

    override fun execute(): Response<OktaResult<T>> = Response.success(safeCall<T> { delegate.execute() })
    /**
     * The delegate is cloned too, since a Retrofit Call may run only once.
     */
    override fun clone(): Call<OktaResult<T>> = OktaResultCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
