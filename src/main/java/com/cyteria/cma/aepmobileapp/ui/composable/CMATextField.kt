/*
 * Wraps a Material 3 single-line TextField with input filtering, optional password masking and an
 * error message that appears only after the user has left the field. CMATextField turns string
 * resource ids into text and hands every argument to CMATextFieldWithPlaceholder. That function
 * keeps three saveable flags: one for password visibility and two for focus, which together decide
 * when the error may appear. Edits go through a filter before reaching the caller's onValueChange.
 * The field, a StrengthMeter and any error text are stacked in a Column.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R

/**
 * Arguments are passed by position, so their order must stay in step with
 * CMATextFieldWithPlaceholder's parameter list.
 */
@Composable
fun CMATextField(
    value: String, onValueChange: (String) -> Unit, @StringRes placeholder: Int,
    modifier: Modifier = Modifier, @StringRes errorTextResourceId: Int = R.string.login_error_message,
    masked: Boolean = false, readOnly: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done, transformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false, isRequired: Boolean = true, maxInputLength: Int = 255,
    replacePattern: Regex? = null, strengthMeter: Int = -1
) {
    CMATextFieldWithPlaceholder(
        value, onValueChange, stringResource(placeholder), modifier, stringResource(errorTextResourceId),
        masked, readOnly, keyboardType, imeAction, transformation, isError, isRequired, maxInputLength, replacePattern, strengthMeter
    )
}

@Composable
fun CMATextFieldWithPlaceholder(
    value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier,
    errorText: String = "", masked: Boolean = false, readOnly: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text, imeAction: ImeAction = ImeAction.Done,
    transformation: VisualTransformation = VisualTransformation.None, isError: Boolean = false,
    isRequired: Boolean = true, maxInputLength: Int = 255, replacePattern: Regex? = null,
    strengthMeter: Int = -1
) {
    // rememberSaveable keeps these flags across configuration changes such as rotation.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Once set to true, showError is never set back to false in this function.
    var showError by rememberSaveable { mutableStateOf(false) }
    var didGainFocus by rememberSaveable { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    Column(modifier, Arrangement.Top, Alignment.Start) {
        // With canFocus false, a read-only field never gains focus, so showError is never set for
        // it. The placeholder text doubles as the test tag.
        val focusModifier = Modifier.fillMaxWidth().background(Color.Transparent)
            .focusProperties { canFocus = !readOnly }
            .onFocusChanged { focusState ->
                if (focusState.isFocused) didGainFocus = true
                // Requiring didGainFocus stops the first unfocused focus event, which arrives
                // before the user has touched the field, from setting showError. Focusing the
                // field and then leaving it sets showError.
                if (didGainFocus && !focusState.isFocused) showError = true
            }.testTag(placeholder)
        
        val colors = TextFieldColorDefaults.colors()
        
        // While masked and hidden, the password transformation replaces the caller's
        // transformation. Once revealed, the caller's transformation applies again.
        val visEnabled = masked && !passwordVisible
        val visTransformation = if (visEnabled) PasswordVisualTransformation() else transformation
        // Clearing focus on Done counts as leaving the field, so it can set showError.
        val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        // A blank value includes whitespace-only text, so "   " in a required field shows the
        // error once showError is set.
        val showErr = showError && (isError || (isRequired && value.isBlank()))
        
        TextField(
            value = value,
            // Strips characters matching replacePattern and ignores input longer than maxInputLength
            onValueChange = { newValue ->
                if (replacePattern != null) {
                    // The pattern is applied before the length check. With maxInputLength 4 and a
                    // pattern matching spaces, "12 34" becomes "1234" and is accepted. An edit
                    // that is still too long is dropped rather than cut short, so the field keeps
                    // its previous value.
                    val filtered = newValue.replace(replacePattern, "")
                    if (filtered.length <= maxInputLength) onValueChange(filtered)
                } else if (newValue.length <= maxInputLength) {
                    onValueChange(newValue)
                }
            },
            modifier = focusModifier,
            placeholder = { Text(placeholder) },
            trailingIcon = {
                if (masked) {
                    // The icon and its content description both switch with passwordVisible, so
                    // what screen readers announce matches the current state.
                    val eyeIconId = if (passwordVisible) R.drawable.ic_remove_red_eye else R.drawable.ic_remove_red_eye_black
                    val hideId = if (passwordVisible) R.string.label_hide_password else R.string.accessibility_click_to_view_password
                    IconButton({ passwordVisible = !passwordVisible }, Modifier.testTag("CMATextField.TrailingIcon")) {
                        Icon(painterResource(eyeIconId), stringResource(hideId))
                    }
                }
            },
            isError = showErr,
            visualTransformation = visTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = colors
        )

        // StrengthMeter is called on every composition, whatever the value of strengthMeter,
        // including the default -1.
        StrengthMeter(strengthMeter)

        // The error text appears below the strength meter. In this function errorText defaults to
        // an empty string.
        if (showErr) {
            Text(
                text = errorText,
                modifier = Modifier.testTag("CMATextField.ErrorMessage").focusable(false),
                color = colorResource(R.color.error_red), fontSize = 12.sp
            )
        }
    }
}
