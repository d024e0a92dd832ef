/*
 * Shows an outlined, transparent button with a blue border and blue content that opens the outage
 * screen. The loggedIn flag picks which of two activities is launched, and the button's content
 * comes from ReportOutageButtonLambdas.buttonContent.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInActivityQtn
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutActivityQtn

@Composable
fun ReportOutageButton(
    modifier: Modifier = Modifier,
    loggedIn: Boolean = false,
) {
    // The context is read here, during composition, because the onClick lambda runs later, outside
    // composable scope, where LocalContext cannot be read.
    val context = LocalContext.current
    // The target class is picked again on each recomposition, so a changed loggedIn value applies
    // to the next click; with the default false, the logged-out activity opens.
    val activity = when (loggedIn) {
        true -> OutagesLoggedInActivityQtn::class.java
        false -> OutagesLoggedOutActivityQtn::class.java
    }
    val shape = RoundedCornerShape(5.dp) // TODO De-hardcode to guidelines
    val border = BorderStroke(1.dp, colorResource(R.color.blue)) // TODO De-hardcode to guidelines
    val colors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color.Transparent,
        contentColor = colorResource(R.color.blue), // TODO De-hardcode to guidelines
    )

    OutlinedButton(
        onClick = {
            context.startActivity(Intent(context, activity))
        },
        modifier,
        shape = shape,
        colors = colors,
        border = border,
        content = ReportOutageButtonLambdas.buttonContent
    )
}
