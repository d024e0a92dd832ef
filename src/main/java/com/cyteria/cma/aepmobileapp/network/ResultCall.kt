/*
 * Every outcome of the wrapped call reaches the caller through onResponse, as a successful
 * Retrofit Response that holds a Result, so callers branch on the Result rather than on onFailure.
 * The remaining Call methods forward straight to the delegate.
 */
package com.cyteria.cma.aepmobileapp.network

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit call so that its response, HTTP error or failure comes back as a [Result].
 */
class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // executeSafely turns the raw response, whatever its status, into the Result that
                // Response.success then wraps.
                callback.onResponse(this@ResultCall, Response.success(executeSafely { response }))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A transport failure becomes Result.ExceptionError, so this wrapper never calls
                // the caller's onFailure.
                callback.onResponse(this@ResultCall, Response.success(Result.ExceptionError(t)))
            }
        })
    }

    override fun execute(): Response<Result<T>> = Response.success(executeSafely { delegate.execute() })
    /**
     * The clone wraps a clone of the delegate, because a Retrofit Call can be executed only once.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
