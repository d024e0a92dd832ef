package com.cyteria.cma.aepmobileapp.network

/**
 * Contains class representing the various Api call results: Success, HttpError, and
 * ExceptionError.

 */

/**A generic sealed interface to represent Retrofit Response Result type.
 */
sealed interface Result<T> {
    /**
     * Only Success needs a non-null payload; polledResult defaults to false on every variant.
     */
    class Success<T : Any>(val data: T, val polledResult: Boolean = false) : Result<T>

    class HttpError<T>(
        val code: Int,
        val message: String?,
        val errorCode: String? = null,
        val polledResult: Boolean = false
    ) : Result<T>

    class ExceptionError<T>(val e: Throwable, val polledResult: Boolean = false) : Result<T>
}
