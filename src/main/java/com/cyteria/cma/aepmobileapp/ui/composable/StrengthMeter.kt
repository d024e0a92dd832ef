/*
 * Draws a four-segment horizontal meter for a strength from 0 to 4. It fills that many segments
 * from the left with one color chosen by the strength, and leaves the remaining segments in the
 * unfilled color.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R

@Composable
fun StrengthMeter(
    strength: Int = 0
) {
    // Values outside 0..4 draw nothing at all, so 5 or -1 yields no meter rather than a clamped
    // one.
    if (strength !in 0..4) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .focusable(false)
            .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Bars up to the current strength take that strength's color, the rest stay unfilled
        for (barNumber in 1..4) {
            // All filled bars share one color picked by the total strength, not by their own
            // position. For example, strength 2 paints bars 1 and 2 with R.color.weakest_good and
            // leaves bars 3 and 4 unfilled.
            val color = if (barNumber <= strength) {
                when (strength) {
                    1 -> colorResource(R.color.weak_good)
                    2 -> colorResource(R.color.weakest_good)
                    3 -> colorResource(R.color.poor_good)
                    4 -> colorResource(R.color.strongest_good)
                    else -> colorResource(R.color.unfilled_good)
                }
            } else {
                colorResource(R.color.unfilled_good)
            }
            // weight(1f) splits the row width equally among the four bars after the 3.dp gaps.
            Box(
                modifier = Modifier
                    .focusable(false)
                    .height(6.dp)
                    .weight(1f)
                    .background(color, RoundedCornerShape(3.dp))
            )
        }
    }
}
