package validation.ui

import androidx.compose.ui.text.input.OffsetMapping

/**
 * This Implementation handles offset translation on transformations where we add dashes before the positions: 3, 6, 9 and 10.
 * Mapping of how the transformation works is as follows:
 *
 * Original String Index   |   ->     |   Transformed String Index
 *                  00           ->           0
 *                  01           ->           1
 *                  02           ->           2
 *                  03           ->           3
 *                  04           ->           5
 *                  05           ->           6
 *                  06           ->           7
 *                  07           ->           9
 *                  08           ->           10
 *                  09           ->           11
 *                  10           ->           13
 *                  11           ->           15
 * [GroupedDigitsVisualTransformation] Implementation
 */
class GroupedDigitsOffsetMapping : OffsetMapping {
    /**
     * Each band adds one for every dash already passed, e.g. offset 8 -> 10. Anything above 10
     * clamps to 15, the length of the full display.
     */
    override fun originalToTransformed(offset: Int): Int = when {
        offset < 4 -> offset
        offset < 7 -> offset + 1
        offset < 10 -> offset + 2
        offset < 11 -> offset + 3
        else -> 15
    }
    /**
     * This subtracts the dashes before the cursor, e.g. 10 -> 8. Anything past 15 clamps to 11,
     * the longest original shown.
     */
    override fun transformedToOriginal(offset: Int): Int = when {
        offset < 4 -> offset
        offset < 8 -> offset - 1
        offset < 12 -> offset - 2
        offset < 14 -> offset - 3
        offset <= 15 -> offset - 4
        else -> 11
    }
}
