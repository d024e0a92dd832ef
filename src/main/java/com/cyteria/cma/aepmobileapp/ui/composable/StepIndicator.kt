/*
 * Draws a centered horizontal row of numbered step markers joined by short dividers, with each
 * marker's look set by where it sits relative to currentStep. Passed steps show a check on dark
 * blue, the current step shows its number on light blue, and later steps show their number on
 * light gray. For stepCount 3 and currentStep 2, this gives ✓, 2, 3 with two dividers between
 * them.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R

@Composable
fun StepIndicator(
    stepCount: Int,
    currentStep: Int,
    modifier: Modifier = Modifier,
) {
    val lightBlue = colorResource(R.color.lightBlue) // TODO De-hardcode
    val darkBlue = colorResource(R.color.darkBlue) // TODO De-hardcode
    val lightGray = colorResource(R.color.actionMenuSeparator) // TODO De-hardcode
    val stepNumberToSwatch = colorResource(R.color.darkerBlue)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp), // TODO De-hardcode or extract to surroundings
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This spacer and the one at the end both take weight 1, so they split the leftover width
        // evenly and keep the markers centered.
        Spacer(Modifier.weight(1f))
        // With a stepCount of zero or less the range is empty, so only the two spacers are drawn.
        for (step in 1..stepCount) {
            @Suppress("ktlint:standard:no-multi-spaces")
            Text(
                modifier = Modifier
                    .testTag("StepIndicator[$step]")
                    .padding(start = 8.dp, end = 8.dp) // TODO De-hardcode
                    .drawBehind {
                        // The circle is centered on the padded text, and its radius is larger than
                        // half the biggest side, so it reaches past the text's bounds; drawBehind
                        // does not clip it.
                        drawCircle(
                            color = when {
                                // The current step is checked first. A currentStep of 0 leaves
                                // every marker gray, and a value above stepCount marks every step
                                // as passed.
                                step == currentStep -> lightBlue
                                step < currentStep -> darkBlue
                                else -> lightGray
                            },
                            radius = size.maxDimension * .888F, // TODO De-hardcode
                        )
                    },
                text = if (step < currentStep) "✓" else step.toString(), // TODO De-hardcode
                // TODO De-hardcode
                color = if (step <= currentStep) Color.White else stepNumberToSwatch,
                fontSize = 9.sp, // TODO De-hardcode
                fontWeight = FontWeight.Medium,
            )
            // This is true for every step except the last, so N steps get N−1 dividers, each
            // placed between two markers.
            if (step in 1..<stepCount) {
                Divider(
                    modifier = Modifier.width(32.dp), // TODO De-hardcode
                    thickness = .5.dp, // TODO De-hardcode
                    color = colorResource(R.color.divider), // TODO De-hardcode
                )
            }
        }
        Spacer(Modifier.weight(1f))
    }
}
