/*
 * Holds two row-content lambdas, each drawing a 50 dp icon followed by a 16 sp label for one
 * unlock method, SMS or voice.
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
import com.cyteria.cma.aepmobileapp.R

/**
 * The lambdas are created once with the object and shared by all callers, and they only run when
 * invoked inside a composable RowScope such as a Row's content.
 */
object UnlockAccountLambdas {

    /**
     * One string resource serves as both the image's content description and the visible text, so
     * the icon is announced with the label's wording.
     */
    val unlockMethodImageAndLabel: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_sms),
            contentDescription = stringResource(id = R.string.UNLOCK_METHOD_SMS),
            modifier = Modifier.size(50.dp),
        )

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(id = R.string.UNLOCK_METHOD_SMS),
            color = colorResource(id = R.color.text_body),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }

    /**
     * Matches the SMS lambda in every setting except the voice icon and string, so any style
     * change has to be made in both.
     */
    val unlockMethodVoiceImageAndLabel: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_voice_call),
            contentDescription = stringResource(id = R.string.UNLOCK_METHOD_VOICE),
            modifier = Modifier.size(50.dp),
        )

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(id = R.string.UNLOCK_METHOD_VOICE),
            color = colorResource(id = R.color.text_body),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
