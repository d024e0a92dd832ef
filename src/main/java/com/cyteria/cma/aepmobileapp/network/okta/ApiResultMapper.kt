/*
 * Turns a Retrofit call into an OktaResult. A successful response with a non-null body becomes
 * SuccessResult. Any other response becomes HttpErrorResult with its status code, plus the
 * Gson-parsed OktaErrorResponse when an error body is present. Thrown exceptions become
 * ExceptionResult.
 */
package com.cyteria.cma.aepmobileapp.network.okta

import com.google.gson.Gson

import retrofit2.HttpException
import retrofit2.Response

private fun <T : Any> parseErrorResponse(response: Response<*>): OktaResult<T> {
    if (response.errorBody() != null) {
        val error =
            Gson().fromJson(response.errorBody()?.string(), OktaErrorResponse::class.java)
        return OktaResult.HttpErrorResult(code = response.code(), error = error)
    }
    return OktaResult.HttpErrorResult(code = response.code())
}

fun <T : Any> safeCall(execute: () -> Response<T?>): OktaResult<T> {
    return try {
        val response = execute()
        val body = response.body()
        // A 2xx response with no body, such as a 204, still takes this branch; it has no error
        // body, so it yields HttpErrorResult with code 204 and a null error.
        if (response.isSuccessful && body != null) {
            OktaResult.SuccessResult(body)
        } else {
            parseErrorResponse(response)
        }
    } catch (e: HttpException) {
        val response = e.response()

        if (response != null) {
            // The parsed error body is not returned; the exception is reported instead
            parseErrorResponse<T>(response)
            OktaResult.ExceptionResult(e)
        } else {
            OktaResult.ExceptionResult(e)
        }
    } catch (e: Throwable) {
        OktaResult.ExceptionResult(e)
    }
}
