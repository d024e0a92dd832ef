package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import com.cyteria.cma.aepmobileapp.R
import validation.ui.PhoneNumberVisualTransformation
import validation.ui.isValidPhoneNumber

@Composable
fun PhoneNumberTabContent(
    onContinue: (String) -> Unit,
) {
    // PhoneNumberVisualTransformation only formats what is displayed. The stored text stays
    // filtered by replacePattern and capped at 10 characters.
    TabContent(
        validator = ::isValidPhoneNumber,
        onContinue,
        hintResourceId = R.string.phone_number_label,
        errorResourceId = R.string.phone_number_placeholder,
        keyboardType = KeyboardType.NumberPassword,
        transformation = PhoneNumberVisualTransformation(),
        maxInputLength = 10,
        replacePattern = "[^\\d+]".toRegex(),
    )
}
