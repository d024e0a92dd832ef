package com.cyteria.cma.aepmobileapp.network

import com.cyteria.cma.aepmobileapp.R

/**
 * [UiState] interface used to represent the state of the data (or UI).
 */

sealed interface UiState {
    object Idle : UiState
    data class Loading(var loadingMessageId: Int) : UiState
    object Empty : UiState
    data class Success<T>(val data: T) : UiState
    data class Failure(var errorMessageId: Int, var errorTitleId: Int,var errorType : String? = null) : UiState
    /**
     * Unlike Failure, errorType is required here and the title falls back to R.string.error.
     */
    data class Error(
        var errorType: String,
        var errorMessageId: Int,
        var errorTitleId: Int = R.string.error
    ) : UiState
}
