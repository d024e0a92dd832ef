/*
 * Holds one prebuilt composable row body that draws a 50 dp image and, 12 dp to its right, a 16 sp
 * label whose string also serves as the image's content description. Resources are looked up only
 * when a surrounding row runs the lambda during composition, so the stored field holds no UI
 * state.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Icon and label row shown inside the authenticator enrollment outlined button.
object ChangePasswordNavGraph {
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230972),
            contentDescription = stringResource(2131886608),
            modifier = Modifier.size(50.dp)
        )
        Text(
            text = stringResource(2131886608),
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(2131099716),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * Returns the stored instance; nothing is rebuilt per call.
     */
    fun getLambda1(): @Composable RowScope.() -> Unit {
        return lambda_1
    }
}
