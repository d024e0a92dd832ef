package validation.ui

import androidx.compose.ui.text.input.OffsetMapping

/**
 * This Implementation handles offset translation for phone number transformation.
 * Mapping of how the transformation works is as follows:
 *
 * Original String Index   |   ->     |   Transformed String Index
 *                  00           ->           00
 *                  01           ->           02
 *                  02           ->           03
 *                  03           ->           04
 *                  04           ->           07
 *                  05           ->           08
 *                  06           ->           09
 *                  07           ->           11
 *                  08           ->           12
 *                  09           ->           13
 *                  10           ->           14
 * [PhoneNumberVisualTransformation] Implementation
 */
class PhoneNumberOffsetMapping : OffsetMapping {
    /**
     * Offset 0 stays before "(". Later bands add 1, 3, then 4 for "(", ") " and "-", e.g. 5 -> 8.
     * Anything above 10 clamps to 14.
     */
    override fun originalToTransformed(offset: Int): Int = when {
        offset == 0 -> offset
        offset <= 3 -> offset + 1
        offset <= 6 -> offset + 3
        offset <= 10 -> offset + 4
        else -> 14
    }
    /**
     * This is the inverse of the bands above, e.g. 8 -> 5. Anything past 14 clamps to 10, the full
     * number length.
     */
    override fun transformedToOriginal(offset: Int): Int = when {
        offset == 0 -> offset
        offset <= 5 -> minOf(offset - 1, 3)
        offset <= 9 -> offset - 3
        offset <= 14 -> offset - 4
        else -> 10
    }
}
