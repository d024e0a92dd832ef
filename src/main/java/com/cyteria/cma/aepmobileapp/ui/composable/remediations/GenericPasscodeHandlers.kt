/*
 * Wraps passcode callbacks as function-typed classes. Each edit goes through setGenericPasscode
 * into a shared MutableState. Submit reads that same state back with getGenericPasscode and then
 * hands the remediation on.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.runtime.MutableState
import okta.model.Remediation
import remediation.RemediationAuthenticators

object GenericPasscodeHandlers {
    internal class PasscodeValueChangeHandler(private val passcodeValue: MutableState<String>) : (String) -> Unit {
        override fun invoke(it: String) {
            setGenericPasscode(passcodeValue, it)
        }
    }
    internal class PasscodeSubmitHandler(private val passcode: RemediationAuthenticators.IdentifyField, private val onHandleRemediation: (Remediation, Context) -> Unit, private val remediation: Remediation, private val context: Context, private val passcodeValue: MutableState<String>) : () -> Unit {
        override fun invoke() {
            // The field is written before the callback runs, so onHandleRemediation starts with
            // the entered value already in the field.
            passcode.setValue(getGenericPasscode(passcodeValue))
            onHandleRemediation(remediation, context)
        }
    }
}
