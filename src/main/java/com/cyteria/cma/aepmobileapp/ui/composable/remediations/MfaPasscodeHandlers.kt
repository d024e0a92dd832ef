/*
 * Packages the MFA passcode screen's callbacks as function-typed classes. Typed text goes into a
 * shared MutableState through setMfaPasscode. Submit reads it back with getMfaPasscode, stores it
 * in the field and then hands the remediation on. The resend, method-change and return-to-login
 * handlers only forward to their callbacks.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.runtime.MutableState
import okta.model.Remediation
import remediation.RemediationAuthenticators

object MfaPasscodeHandlers {

    // PasscodeValueChangeHandler
    internal class PasscodeValueChangeHandler(private val passcodeValue: MutableState<String>) : (String) -> Unit {
        override fun invoke(it: String) {
            setMfaPasscode(passcodeValue, it)
        }
    }

    // PasscodeSubmitHandler
    internal class PasscodeSubmitHandler(private val passcode: RemediationAuthenticators.IdentifyField, private val onHandleRemediation: (Remediation, Context) -> Unit, private val remediation: Remediation, private val context: Context, private val passcodeValue: MutableState<String>) : () -> Unit {
        override fun invoke() {
            // The field is filled before onHandleRemediation runs, so that call works with the
            // entered value.
            passcode.setValue(getMfaPasscode(passcodeValue))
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
            // The String argument is ignored. The current remediation is linked to the chosen one
            // before the switch, so onChangeRemediation receives selectMethod with lastRemediation
            // already set.
            selectMethod.lastRemediation = remediation
            onChangeRemediation(selectMethod)
        }
    }

    // ReturnToLoginHandler
    internal class ReturnToLoginHandler(private val onReturnToLoginScreen: () -> Unit) : (String) -> Unit {
        /**
         * Ignores its String argument and only triggers the return.
         */
        override fun invoke(it: String) {
            onReturnToLoginScreen()
        }
    }
}
