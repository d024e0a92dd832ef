/*
 * Renders the password-reset step of a remediation flow: a screen where the user picks a new
 * password and confirms it. Password, confirmation, strength and validation result are kept in
 * saveable state that both fields' handlers update. Pressing continue writes the password into the
 * remediation's passcode field and hands the same remediation back through onHandleRemediation.
 * Pressing back submits the remediation's secondary remediation named "cancel" instead. Any
 * remediation with a different name shows an error view that offers reinitialize.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import okta.model.Remediation
import validation.ui.validatePassword
import validation.ui.ValidationCheck
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader

/**
 * Stateless toward its caller: network calls happen only through onHandleRemediation, and
 * onLoginComplete is passed to the scaffolding as its API-success callback.
 */
@Composable
fun ResetAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    val idxRemediation = "reset-authenticator"
    // The form is built only when the remediation name matches exactly. Every other remediation
    // falls through to the error view below.
    if (remediation.name == idxRemediation) {
        val context = LocalContext.current
        // The field is captured once per composition, and only the button handler writes to it.
        val passcode = remediation.findTextField("passcode")
        // rememberSaveable keeps these values across configuration changes such as rotation, so
        // typed input is not lost.
        var password by rememberSaveable { mutableStateOf("") }
        var passwordStrength by rememberSaveable { mutableIntStateOf(0) }
        var confirmPassword by rememberSaveable { mutableStateOf("") }
        var passwordMatch by rememberSaveable { mutableStateOf(false) }
        // Starts as valid, so the empty password field shows the hint rather than an error. The
        // button still stays disabled because passwordMatch starts false.
        var passwordValidationCheck by rememberSaveable { mutableStateOf(ValidationCheck(true)) }

        CMAScaffoldingWithHeader(
            uiState = uiState,
            headerResourceId = R.string.reset_authenticator,
            titleStringId = R.string.create_new_password,
            onBackPressed = { onHandleRemediation(remediation.secondaryRemediations.first { it.name == "cancel" }, context) },
            onApiSuccess = onLoginComplete
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, end = 30.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                Text(
                    text = stringResource(R.string.new_password_criteria),
                    modifier = Modifier.padding(top = 18.dp),
                    color = colorResource(R.color.text_black),
                    fontSize = 14.sp
                )

                // The handler validates first, because the strength level takes the fresh valid
                // flag. The match is also recomputed here, so with confirmation "abc", changing
                // the password from "abc" to "abcd" flips passwordMatch back to false. The error
                // text uses the hint when valid, otherwise the check's string resource, formatted
                // with the substitution when one is present.
                CMATextFieldWithPlaceholder(
                    value = password,
                    onValueChange = {
                        password = it
                        passwordValidationCheck =
                            validatePassword(password)
                        passwordMatch = it == confirmPassword
                        passwordStrength =
                            passwordStrengthLevel(
                                password,
                                passwordValidationCheck.valid
                            )
                    },
                    placeholder = stringResource(R.string.new_password),
                    errorText = if (passwordValidationCheck.valid) stringResource(R.string.password_hint)
                    else if (passwordValidationCheck.substitution != null)
                        stringResource(id = passwordValidationCheck.stringId!!, passwordValidationCheck.substitution!!)
                    else
                        stringResource(id = passwordValidationCheck.stringId!!),
                    isError = !passwordValidationCheck.valid,
                    strengthMeter = passwordStrength,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                )

                // The error flag follows passwordMatch. The field therefore shows "required" from
                // the start while the confirmation is blank, and a mismatch message once text is
                // entered.
                CMATextField(
                    value = confirmPassword,
                    onValueChange = {
                        confirmPassword = it
                        passwordMatch = it == password
                    },
                    placeholder = R.string.confirm_password,
                    errorTextResourceId = if (confirmPassword.isBlank()) R.string.required else R.string.password_no_match,
                    masked = true,
                    keyboardType = KeyboardType.Password,
                    isError = !passwordMatch
                )

                // The button is only enabled once the password is valid and both entries match
                val isEnabled = passwordValidationCheck.valid && passwordMatch
                // The passcode is set before the remediation is submitted, so the outgoing
                // remediation carries the new password.
                CMAButton(
                    buttonTextId = R.string.continue_short,
                    onClick = {
                        passcode.value = password
                        onHandleRemediation(remediation, context)
                    },
                    Modifier.padding(top = 30.dp, bottom = 50.dp),
                    isEnabled
                )
            }
        }
    } else {
        // Lets the user restart the flow when this screen receives a remediation it does not
        // handle.
        ErrorView(reinitialize)
    }
}
