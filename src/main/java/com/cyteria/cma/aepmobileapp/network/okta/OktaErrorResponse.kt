/*
 * Shape of the JSON error body that parseErrorResponse decodes with Gson. Its toString includes
 * the private link and id, so these appear whenever the object is printed.
 */
package com.cyteria.cma.aepmobileapp.network.okta

data class OktaErrorResponse(
    var errorCode: String,
    var errorSummary: String,
    private var errorLink: String,
    private var errorId: String,
    var errorCauses: List<ErrorCause>,
) {
    override fun toString(): String =
        "OktaErrorResponse(errorCode='$errorCode', errorSummary='$errorSummary', errorLink='$errorLink', errorId='$errorId', errorCauses=$errorCauses)"
}
