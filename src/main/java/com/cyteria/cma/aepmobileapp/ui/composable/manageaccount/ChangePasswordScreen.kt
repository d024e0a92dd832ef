/*
 * Shows a change-password flow in Compose: ChangePasswordScreen picks either a password entry form
 * or a "password changed" confirmation. The choice depends only on the uiState passed in, and
 * nothing in this code sets it. The form keeps the new password, its confirmation, a match flag,
 * the validation result and a strength level in saveable state. Each password keystroke recomputes
 * validation first, then the match flag and strength. Save is enabled only when validation passes
 * and both fields match, and it passes the new password to onUpdatePassword.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.manageaccount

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.passwordStrengthLevel
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import validation.ui.validatePassword
import validation.ui.ValidationCheck
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun ChangePasswordScreen(
    uiState: UiState,
    onUpdatePassword: (password: String) -> Unit,
    onBackPressed: () -> Unit
) {
    // Only UiState.Empty shows the confirmation; any other value shows the form and is also handed
    // to its scaffolding.
    if (uiState == UiState.Empty) {
        ConfirmationScreen(onBackPressed)
    } else {
        EnterNewPasswordScreen(uiState, onUpdatePassword, onBackPressed)
    }
}

@Composable
private fun ConfirmationScreen(
    onBackPressed: () -> Unit
) {
    // No uiState is given to this scaffolding, unlike the form's scaffolding.
    CMAScaffoldingWithHeader(
        headerResourceId = R.string.manage_account_change_password,
        titleStringId = R.string.edit_account_password_changed,
        onBackPressed = onBackPressed,
        content = { ConfirmationContent() }
    )
}

@Composable
private fun EnterNewPasswordScreen(
    uiState: UiState,
    onUpdatePassword: (password: String) -> Unit,
    onBackPressed: () -> Unit
) {
    // The form's state is discarded once the branch above switches to the confirmation, because
    // this composable then leaves composition.
    var password by rememberSaveable {
        mutableStateOf("")
    }
    // The strength level starts at 0. It is recomputed after validatePassword on each password
    // change, so passwordStrengthLevel receives the current valid flag.
    var passwordStrength by rememberSaveable {
        mutableIntStateOf(0)
    }
    var confirmPassword by rememberSaveable {
        mutableStateOf("")
    }
    // This starts false even though both fields start empty and equal. So the confirm field shows
    // an error and Save stays disabled until the user types. Both change handlers recompute it,
    // because editing either field can break equality: with "abc1" in both fields, adding "x" to
    // the password turns it false.
    var passwordMatch by rememberSaveable {
        mutableStateOf(false) // Tracks if passwords match
    }

    // This starts valid, so an untouched password field is not marked as an error. Save still
    // stays disabled, because passwordMatch is false at first.
    var passwordValidationCheck by rememberSaveable { mutableStateOf(ValidationCheck(valid = true)) } // For password field validation

    CMAScaffoldingWithHeader(
        uiState = uiState,
        headerResourceId = R.string.change_account_password,
        titleStringId = R.string.edit_account_password_changed,
        onBackPressed = onBackPressed
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp, top = 25.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(9.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Instructions Title
            Text(
                text = stringResource(id = R.string.change_account_password_text),
                color = colorResource(id = R.color.reskin_grey800),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Password Field
            CMATextFieldWithPlaceholder(
                value = password,
                onValueChange = { newValue ->
                    password = newValue
                    passwordValidationCheck = validatePassword(password)
                    passwordMatch = password == confirmPassword
                    passwordStrength = passwordStrengthLevel(
                        password,
                        passwordValidationCheck.valid
                    )
                },
                placeholder = stringResource(id = R.string.edit_account_field_password),
                errorText = if (passwordValidationCheck.valid) {
                    // While the password is valid, the error slot holds the requirements text as a
                    // hint, and isError is false.
                    stringResource(id = R.string.change_account_requirements)
                } else {
                    // A failed check carries a message id and optionally a value to format into
                    // that message.
                    if (passwordValidationCheck.substitution != null) {
                        // This relies on stringId being non-null whenever valid is false, since
                        // the !! operator throws otherwise.
                        stringResource(passwordValidationCheck.stringId!!, passwordValidationCheck.substitution!!)
                    } else {
                        stringResource(passwordValidationCheck.stringId!!)
                    }
                },
                masked = true,
                isError = passwordValidationCheck.valid.not(),
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
                strengthMeter = passwordStrength
            )

            // Confirm Password field
            CMATextField(
                value = confirmPassword,
                onValueChange = { newValue ->
                    confirmPassword = newValue
                    passwordMatch = password == confirmPassword
                },
                placeholder = R.string.change_account_confirm_password_field,
                errorTextResourceId = if (confirmPassword.isBlank()) R.string.profile_name_error else R.string.change_account_passwords_do_not_match,
                masked = true,
                isError = passwordMatch.not(),
                keyboardType = KeyboardType.Password
            )

            // Both conditions are needed. A matching pair such as "abc" and "abc" still stays
            // disabled if validatePassword rejects it. Only the password is sent; the confirmation
            // is used just for the match check.
            CMAButton(
                buttonTextId = R.string.action_button_save,
                onClick = {
                    onUpdatePassword(password)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = passwordValidationCheck.valid && passwordMatch
            )
        }
    }
}

/**
 * Body of the "password changed" confirmation: a check mark above the confirmation text.
 */
@Composable
private fun ConfirmationContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp, top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the icon out of accessibility output, so the text below
        // carries the message.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = colorResource(id = R.color.header_title_color)
        )
        Text(
            text = stringResource(id = R.string.edit_account_password_changed_message),
            color = colorResource(id = R.color.reskin_grey800),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
