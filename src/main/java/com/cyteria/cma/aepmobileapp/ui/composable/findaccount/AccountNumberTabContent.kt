package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import com.cyteria.cma.aepmobileapp.R
import validation.ui.GroupedDigitsVisualTransformation
import validation.ui.isValidAccountNumber

@Composable
fun AccountNumberTabContent(
    onContinue: (String) -> Unit,
) {
    // GroupedDigitsVisualTransformation only changes what is displayed. The stored text is capped
    // at 11 characters, and replacePattern drops everything except digits and '+'.
    TabContent(
        validator = ::isValidAccountNumber,
        onContinue,
        hintResourceId = R.string.account_number_label,
        errorResourceId = R.string.account_number_placeholder,
        keyboardType = KeyboardType.NumberPassword,
        transformation = GroupedDigitsVisualTransformation(),
        maxInputLength = 11,
        replacePattern = "[^\\d+]".toRegex(),
    )
}
