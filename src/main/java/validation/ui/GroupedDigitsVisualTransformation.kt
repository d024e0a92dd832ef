package validation.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats a field to display up to 11 characters in groups with dashes as separators.
 * A dash is inserted before the characters at positions 3, 6, 9 and 10. For example: "xxx-xxx-xxx-x-x"
 */
class GroupedDigitsVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var groupedTransformation = ""

        // Only the first 11 characters are displayed. Longer input is cut here but stays unchanged
        // in the field's value.
        val trimmed = if (text.text.length >= 11) text.text.substring(0..10) else text.text
        val original = trimmed
        for (i in original.indices) {
            // "12345678901" becomes "123-456-789-0-1", 15 characters. Empty input gives an empty
            // display.
            if (i == 3 || i == 6 || i == 9 || i == 10) {
                groupedTransformation += "-"
            }
            groupedTransformation += original[i]
        }

        val phoneNumberOffsetTranslator = GroupedDigitsOffsetMapping()

        return TransformedText(
            AnnotatedString(groupedTransformation),
            offsetMapping = phoneNumberOffsetTranslator
        )
    }
}
