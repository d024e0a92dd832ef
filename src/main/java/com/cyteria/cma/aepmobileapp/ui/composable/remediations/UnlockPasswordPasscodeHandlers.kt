/*
 * Wraps the unlock-password passcode callbacks as function-typed classes.
 * setUnlockPasswordPasscode writes each edit into a shared MutableState. Submit reads it back with
 * getUnlockPasswordPasscode and then hands the remediation on.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.runtime.MutableState
import okta.model.Remediation
import remediation.RemediationAuthenticators

object UnlockPasswordPasscodeHandlers {
    internal class PasscodeValueChangeHandler(private val passcodeValue: MutableState<String>) : (String) -> Unit {
        override fun invoke(it: String) {
            setUnlockPasswordPasscode(passcodeValue, it)
        }
    }
    internal class PasscodeSubmitHandler(private val passcode: RemediationAuthenticators.IdentifyField, private val onHandleRemediation: (Remediation, Context) -> Unit, private val remediation: Remediation, private val context: Context, private val passcodeValue: MutableState<String>) : () -> Unit {
        override fun invoke() {
            // Filled before onHandleRemediation, so that call runs with the entered passcode in
            // the field.
            passcode.setValue(getUnlockPasswordPasscode(passcodeValue))
            onHandleRemediation(remediation, context)
        }
    }
}
