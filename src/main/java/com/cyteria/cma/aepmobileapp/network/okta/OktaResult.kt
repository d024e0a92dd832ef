/*
 * Three outcomes of an Okta call: a success carrying a non-null body, an HTTP error with its
 * status and an optional parsed error, or a thrown exception.
 */
package com.cyteria.cma.aepmobileapp.network.okta

sealed interface OktaResult<T> {
    class SuccessResult<T : Any>(val data: T) : OktaResult<T>
    class HttpErrorResult<T>(
        private val code: Int,
        val error: OktaErrorResponse? = null
    ) : OktaResult<T>

    class ExceptionResult<T>(private val e: Throwable) : OktaResult<T>
}
