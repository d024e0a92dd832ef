/*
 * Renders up to ten raw digits as (xxx) xxx-xxxx while the stored text stays unformatted, and
 * PhoneNumberOffsetMapping translates cursor positions between the two forms.
 */
package validation.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats a phone number to display the following way: (xxx) xxx-xxxx.
 */
class PhoneNumberVisualTransformation :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var groupedTransformation = ""

        // Characters past the tenth are dropped from the display only.
        val trimmed = if (text.text.length >= 10) text.text.substring(0..9) else text.text
        val original = trimmed
        // Example: "12345" becomes "(123) 45"; separators follow indexes 2 and 5, so "123" shows
        // as "(123) " with a trailing separator.
        for (i in original.indices) {
            if (i == 0) {
                groupedTransformation += "("
            }
            groupedTransformation += original[i]
            if (i == 2) {
                groupedTransformation += ") "
            }
            if (i == 5) {
                groupedTransformation += "-"
            }
        }

        val phoneNumberOffsetTranslator = PhoneNumberOffsetMapping()

        return TransformedText(
            AnnotatedString(groupedTransformation),
            offsetMapping = phoneNumberOffsetTranslator
        )
    }
}
