/*
 * Renders the password-expired screen for a remediation named "reenroll-authenticator-warning",
 * and shows an error view for any other remediation. The user types a new password and a
 * confirmation; each keystroke revalidates the password, updates a strength meter and compares the
 * two fields. Continue writes the password into the remediation's "passcode" field and passes that
 * same remediation to onHandleRemediation. Back and the skip link pass the secondary remediations
 * named "cancel" and "skip" instead. uiState goes to the scaffold, and onLoginComplete is its
 * success callback.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import okta.model.Remediation
import validation.ui.validatePassword
import validation.ui.ValidationCheck

@Composable
fun ReEnrollAuthenticatorWarningView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    // Only this remediation name gets the form; any other name falls through to ErrorView, which
    // receives reinitialize.
    if (remediation.name == "reenroll-authenticator-warning") {
        val context = LocalContext.current
        val titleRes = R.string.password_expired_title
        val contentDescRes = R.string.back
        // The remediation must carry a secondary remediation named "cancel", because first throws
        // when none matches. This is checked only when back is pressed.
        val onBackClick = {
            onHandleRemediation(remediation.secondaryRemediations.first { it.name == "cancel" }, context)
        }
        // Looked up on each recomposition; its value is only written when Continue is tapped.
        val passcode = remediation.findTextField("passcode")
        
        // These three values use rememberSaveable, so typed text, strength and confirmation
        // survive activity recreation.
        var password by rememberSaveable { mutableStateOf("") }
        var passwordStrength by rememberSaveable { mutableIntStateOf(0) }
        var confirmPassword by rememberSaveable { mutableStateOf("") }
        // Plain remember, so after recreation this is rebuilt from the restored password. An empty
        // password counts as valid, so no error shows before typing; a restored "abc" is run
        // through validatePassword again.
        var passwordValidationCheck: ValidationCheck by remember {
            mutableStateOf(if (password.isEmpty()) ValidationCheck(true) else validatePassword(password))
        }
        // Starts false, so Continue stays disabled until a confirmation matching the password is
        // typed.
        var passwordMatch by rememberSaveable { mutableStateOf(false) }

        CMAScaffoldingWithHeader(
            uiState = uiState,
            headerResourceId = titleRes,
            titleStringId = contentDescRes,
            onBackPressed = onBackClick,
            onApiSuccess = onLoginComplete) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, end = 30.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                Text(
                    text = stringResource(R.string.password_expired_text),
                    modifier = Modifier.padding(top = 18.dp),
                    color = colorResource(R.color.cma_text_medium),
                    fontSize = 14.sp
                )
                // Password is assigned before validating so the check sees the new text. Strength
                // is computed after validation so it uses the fresh validity flag.
                CMATextFieldWithPlaceholder(
                    value = password,
                    onValueChange = {
                        password = it
                        passwordValidationCheck = validatePassword(password)
                        passwordMatch = it == confirmPassword
                        passwordStrength = passwordStrengthLevel(
                            password,
                            passwordValidationCheck.valid
                        )
                    },
                    placeholder = stringResource(R.string.password),
                    strengthMeter = passwordStrength,
                    masked = true,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                    isError = !passwordValidationCheck.valid
                )
                // Both fields recompute passwordMatch, so it stays current whichever one changes
                // last.
                CMATextField(
                    value = confirmPassword,
                    onValueChange = {
                        confirmPassword = it
                        passwordMatch = it == password
                    },
                    placeholder = R.string.passwordConfirm,
                    masked = true,
                    keyboardType = KeyboardType.Password,
                    isError = !passwordMatch,
                    errorTextResourceId = if (confirmPassword.isBlank()) R.string.error_field_empty else R.string.password_confirm_error
                )
                // Enabled only when the password passes validation and both fields are equal.
                CMAButton(
                    buttonTextId = R.string.button_continue,
                    onClick = {
                        passcode.value = password
                        onHandleRemediation(remediation, context)
                    },
                    modifier = Modifier
                        .padding(top = 30.dp),
                    enabled = passwordValidationCheck.valid && passwordMatch
                )
                TextLink(
                    textId = R.string.password_expired_skip_button,
                    onClick = {
                        onHandleRemediation(
                            remediation.secondaryRemediations.first { it.name == "skip" },
                            context
                        )
                    },
                    modifier = Modifier.padding(start = 15.dp, top = 20.dp, bottom = 30.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    } else {
        ErrorView(reinitialize)
    }
}
