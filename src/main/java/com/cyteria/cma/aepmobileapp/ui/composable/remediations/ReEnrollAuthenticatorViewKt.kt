/*
 * Shows the password form for a "reenroll-authenticator" remediation and hands that remediation
 * back through onHandleRemediation once a new password is set. Five state values hold the form's
 * data: the password, its confirmation, its strength, its validation result and whether the two
 * entries match. The two fields' change callbacks recompute these values, and the save button
 * reads them. Saving writes the password into the remediation's "passcode" field before handing
 * the remediation back. Back navigation instead hands back the remediation's "cancel" secondary
 * remediation. Any other remediation name shows ErrorView with reinitialize.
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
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
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import okta.model.Remediation
import validation.ui.validatePassword
import validation.ui.ValidationCheck

@Composable
fun ReEnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {

    // Only this remediation name gets the form, because the save button fills its "passcode"
    // field; any other remediation falls through to ErrorView.
    if (remediation.name == "reenroll-authenticator") {
        val context = LocalContext.current
        // The button's onClick writes into this field object, so the remediation passed to
        // onHandleRemediation carries the password.
        val passcode = remediation.findTextField("passcode")
        // The values kept with rememberSaveable keep their input across configuration changes,
        // while passwordValidationCheck uses remember and restarts from ValidationCheck(true).
        var password by rememberSaveable { mutableStateOf("") }
        var passwordStrength by rememberSaveable { mutableIntStateOf(0) }
        var confirmPassword by rememberSaveable { mutableStateOf("") }
        var passwordValidationCheck by remember { mutableStateOf(ValidationCheck(true)) }
        // Starting at false keeps the save button disabled until the confirmation is edited to
        // equal the password.
        var passwordMatch by rememberSaveable { mutableStateOf(false) }

        CMAScaffoldingWithHeader(
            uiState = uiState,
            headerResourceId = R.string.cmaHeaderCreatePasswordIntro,
            titleStringId = R.string.cmaCreateAccountPasswordIntro,
            onBackPressed = {
                val cancelRemediation = remediation.secondaryRemediations.first {
                    it.name == "cancel"
                }
                onHandleRemediation(
                    cancelRemediation,
                    context
                )
            },
            onApiSuccess = onLoginComplete
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, end = 30.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(top = 18.dp),
                    text = stringResource(R.string.cmaCreatePasswordDetails),
                    color = colorResource(R.color.greyDark),
                    fontSize = 14.sp
                )

                val label = stringResource(R.string.cmaCreatePasswordFieldInstruction)
                // A valid check shows the general guidance text as the helper line. A failing
                // check with a substitution formats stringId with that value, and one without a
                // substitution uses stringId alone. Both failing branches assert that stringId is
                // non-null.
                val error =
                    when {
                        passwordValidationCheck.valid ->
                            stringResource(R.string.cmaProfileUpdatePasswordUseAtLeastDescription)

                        passwordValidationCheck.substitution != null ->
                            stringResource(
                                passwordValidationCheck.stringId!!,
                                passwordValidationCheck.substitution!!
                            )

                        else ->
                            stringResource(
                                id = passwordValidationCheck.stringId!!
                            )
                    }
                CMATextFieldWithPlaceholder(
                    value = password,
                    onValueChange = {
                        password = it
                        passwordValidationCheck = validatePassword(password)
                        passwordMatch = it == confirmPassword
                        passwordStrength =
                            passwordStrengthLevel(password, passwordValidationCheck.valid)
                    },
                    placeholder = label,
                    errorText = error,
                    isRequired = true,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                    isError = !passwordValidationCheck.valid,
                    strengthMeter = passwordStrength
                )

                // Editing the confirmation compares it only with the current password, so changing
                // the password later also updates passwordMatch from the other callback.
                CMATextField(
                    value = confirmPassword,
                    onValueChange = {
                        confirmPassword = it
                        passwordMatch = it == password
                    },
                    placeholder = R.string.cmaCreatePasswordConfirmField,
                    errorTextResourceId =
                        if (confirmPassword.isBlank())
                            R.string.cmaFormEmpty
                        else
                            R.string.cmaProfileUpdateConfirmPasswordMismatchDescription,
                    isRequired = true,
                    keyboardType = KeyboardType.Password,
                    isError = !passwordMatch)

                CMAButton(
                    buttonTextId = R.string.cmaResetSavePassword,
                    onClick = {
                        passcode.value = password
                        onHandleRemediation(
                            remediation,
                            context
                        )
                    },
                    modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                    enabled = passwordValidationCheck.valid && passwordMatch
                )
            }
        }
    } else {
        // reinitialize is passed through so the error view can restart the flow.
        ErrorView(reinitialize)
    }
}
