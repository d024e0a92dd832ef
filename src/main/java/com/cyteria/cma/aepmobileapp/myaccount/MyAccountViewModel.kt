/*
 * Runs the change-password flow and publishes its progress as a UiState. submitPassword sets
 * Loading, then collects the repository's changePassword flow in viewModelScope and maps each
 * OktaResult to a UiState. Flow exceptions become Error carrying the exception class name.
 * ExceptionResult becomes Failure, and HttpErrorResult is matched on error code, summary and first
 * cause text to pick a message resource. Any other result becomes Empty, and resetUiState puts the
 * state back to Idle after the caller has handled a result.
 */
package com.cyteria.cma.aepmobileapp.myaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.okta.ChangePasswordRepository
import com.cyteria.cma.aepmobileapp.network.okta.OktaResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyAccountViewModel @Inject constructor(
    private val myAccountService: ChangePasswordRepository
) : ViewModel() {

    /**
     * Only this class writes the backing flow; uiState hands out the same object typed as a
     * read-only StateFlow.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState
    fun resetUiState(){
        _uiState.value = UiState.Idle
    }
    fun submitPassword(password: String) {
        // Set before the coroutine starts, so observers see Loading even before the repository's
        // flow emits anything.
        _uiState.value = UiState.Loading(R.string.please_wait)
        viewModelScope.launch {
            // catch only handles exceptions thrown upstream, that is, by the repository flow; an
            // exception thrown inside the collect block below is not routed here.
            myAccountService.changePassword(password).catch {
                _uiState.value =
                    UiState.Error(errorType = it.javaClass.name, errorMessageId = R.string.error_message)
            }.collect { result ->
                when (result) {
                    is OktaResult.ExceptionResult -> {
                        _uiState.value =
                            UiState.Failure(R.string.password_match_error, R.string.connection_error)
                    }
                    is OktaResult.HttpErrorResult -> {
                        // Both checks use safe calls, so a null error falls to the generic else
                        // branch; when both pass, errorCode is known to be non-null, which the
                        // later !! calls rely on.
                        if (result.error?.errorCode == "E0000001" && result.error?.errorSummary == "Api validation failed: password") {
                            val errorForError = result.error!!.errorCauses[0].errorSummary
                            // Matched by prefix, so any text after this sentence still maps to the
                            // not-met message; the other known causes must match exactly in the
                            // when below.
                            if (errorForError.startsWith("password: Password requirements were not met.")) {
                                _uiState.value =
                                    UiState.Error(result.error!!.errorCode!!, R.string.password_condition_error_not_met)
                            } else {
                                when (errorForError) {
                                    "password: This password was found in a list of commonly used passwords. Please try another password." -> {
                                        _uiState.value =
                                            UiState.Error(result.error!!.errorCode!!, R.string.password_condition_error_3)
                                    }

                                    "password: Password cannot be your current password" -> {
                                        _uiState.value =
                                            UiState.Error(result.error!!.errorCode!!, R.string.password_condition_error_2)
                                    }

                                    "password: Password has been used too recently" -> {
                                        _uiState.value =
                                            UiState.Error(result.error!!.errorCode!!, R.string.password_condition_error_4)
                                    }

                                    else -> {
                                        _uiState.value =
                                            UiState.Error(result.error!!.errorCode!!, R.string.password_match_error)
                                    }
                                }
                            }

                        } else {
                            // A fixed error type is used here because errorCode may be null on
                            // this path.
                            _uiState.value = UiState.Error("error", R.string.password_match_error)
                        }
                    } else -> {
                    _uiState.value = UiState.Empty
                }
                }
            }
        }
    }


}
