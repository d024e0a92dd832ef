/*
 * Turns a Retrofit response into a Result, reading the message and error code from a JSON error
 * body with Gson.
 */
package com.cyteria.cma.aepmobileapp.network

import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a Retrofit call and wraps its response, HTTP error or thrown exception in a [Result].
 */
fun <T : Any> executeSafely(execute: () -> Response<T>): Result<T> {
    return try {
        val response = execute()
        val body = response.body()
        // A successful response with a null body falls through to the error branch and becomes an
        // HttpError.
        if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            response.errorBody()?.let {
                val gson = Gson()
                // If the error body is not valid JSON, Gson throws, and the outer catch returns
                // that as an ExceptionError.
                val errorResponse = gson.fromJson(
                    it.string(),
                    ErrorResponse::class.java
                )
                Result.HttpError<T>(
                   response.code(),
                   errorResponse.errorEnvelope.firstErrorMessage, errorResponse.errorEnvelope
                       .firstErrorCode
                )
            } ?: Result.HttpError(response.code(), response.message())

        }
    } catch (e: HttpException) {
        // An HttpException keeps its status code, while every other throwable becomes an
        // ExceptionError.
        Result.HttpError(e.code(), e.message)
    } catch (e: Throwable) {
        Result.ExceptionError(e)
    }
}
