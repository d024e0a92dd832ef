/*
 * One entry in an error response's list of causes, holding only its summary.
 */
package com.cyteria.cma.aepmobileapp.network.okta

data class ErrorCause(var errorSummary: String) {
    override fun toString(): String = "ErrorCause(errorSummary='$errorSummary')"
}
