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
    // filtered by removeRegex and capped at 10 characters.
    TabContent(
        validator = ::isValidPhoneNumber,
        onContinue,
        inputLabel = R.string.phone_number_label,
        placeHolder = R.string.phone_number_placeholder,
        keyboardType = KeyboardType.NumberPassword,
        visualTransformation = PhoneNumberVisualTransformation(),
        maxLength = 10,
        removeRegex = "[^\\d+]".toRegex(),
    )
}
