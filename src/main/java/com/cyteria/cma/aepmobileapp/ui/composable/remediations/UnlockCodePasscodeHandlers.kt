/*
 * Packages the unlock-code passcode callbacks as function-typed classes. The value-change and
 * submit handlers share one MutableState through setUnlockCodePasscode and getUnlockCodePasscode.
 * Submit fills the field before calling onHandleRemediation. Resend forwards the remediation
 * unchanged.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.runtime.MutableState
import okta.model.Remediation
import remediation.RemediationAuthenticators

object UnlockCodePasscodeHandlers {
    internal class PasscodeValueChangeHandler(private val passcodeValue: MutableState<String>) : (String) -> Unit {
        override fun invoke(it: String) {
            setUnlockCodePasscode(passcodeValue, it)
        }
    }
    internal class PasscodeSubmitHandler(private val passcode: RemediationAuthenticators.IdentifyField, private val onHandleRemediation: (Remediation, Context) -> Unit, private val remediation: Remediation, private val context: Context, private val passcodeValue: MutableState<String>) : () -> Unit {
        override fun invoke() {
            // Set first so that onHandleRemediation runs with the typed code already in the field.
            passcode.setValue(getUnlockCodePasscode(passcodeValue))
            onHandleRemediation(remediation, context)
        }
    }

    // ResendCodeHandler
    internal class ResendCodeHandler(private val onResendCode: (Remediation) -> Unit, private val remediation: Remediation) : () -> Unit {
        override fun invoke() {
            onResendCode(remediation)
        }
    }

    // MethodChangeHandler
    internal class MethodChangeHandler(private val selectMethod: Remediation, private val remediation: Remediation, private val onChangeRemediation: (Remediation) -> Unit) : (String) -> Unit {
        override fun invoke(it: String) {
            // The String is unused. lastRemediation is set before onChangeRemediation, so the
            // chosen remediation carries the one being left.
            selectMethod.lastRemediation = remediation
            onChangeRemediation(selectMethod)
        }
    }
}
