package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField

/**
 * Displays a single tab of the <i>Find Account</i> page with given field.
 *
 * @param validator A function for validating input value
 * @param onContinue Click handler for 'Continue' button
 * @param hintResourceId String resource identifier for a hint to be displayed inside the field
 * @param errorResourceId String resource identifier for an error message to be displayed under
 * the field when the value is invalid
 * @param keyboardType Keyboard type option
 * @param transformation User input transformation option
 * @param maxInputLength Max length of user input
 * @param replacePattern RegEx pattern passed to the text field
 */
@Composable
fun TabContent(
    validator: (value: String) -> Boolean,
    onContinue: (value: String) -> Unit,
    @StringRes hintResourceId: Int,
    @StringRes errorResourceId: Int,
    keyboardType: KeyboardType = KeyboardType.Text,
    transformation: VisualTransformation = VisualTransformation.None,
    maxInputLength: Int = 255,
    replacePattern: Regex
) {
    // Saveable, so the typed value is kept when the screen is recreated.
    var value by rememberSaveable { mutableStateOf("") }
    // Starts false, so an empty field shows the error and keeps Continue disabled until the first
    // edit makes the value pass the validator. It is saved with the value, so both stay consistent
    // after the state is restored.
    var isValid by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 30.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Validation runs on every change and never on its own, so isValid always reflects the
        // value currently held here.
        CMATextField(
            value = value,
            onValueChange = { newValue ->
                value = newValue
                isValid = validator(newValue)
            },
            placeholder = hintResourceId,
            errorTextResourceId = errorResourceId,
            isError = !isValid,
            keyboardType = keyboardType,
            transformation = transformation,
            maxInputLength = maxInputLength,
            replacePattern = replacePattern
        )
        Spacer(
            modifier = Modifier.weight(1F)
        )
        // Enabled only while the last validated value passed. The click hands over the stored
        // value, not the text the visual transformation displays.
        CMAButton(
            buttonTextId = R.string.findaccount_btn_continue,
            onClick = { onContinue(value) },
            enabled = isValid
        )
    }
}
