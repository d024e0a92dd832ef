/*
 * Holds ready-made composable lambdas for slot parameters that take a `@Composable () -> Unit`.
 * Each one draws a single icon or a single text label. Each value is a stored lambda created once
 * with the object, so every caller gets the same instance.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.ExitToApp
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R

object TemporaryLandingLambdas {
    /**
     * This is the only icon here with a content description. The others pass null, so
     * accessibility services give them no spoken label.
     */
    val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Menu,
            contentDescription = "MenuButton"
        )
    }
    /**
     * The title is resolved through stringResource while composing, so it follows the device
     * locale, unlike the hard-coded labels below.
     */
    val stringResourceText: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.temporary_landing_title),
            fontSize = 22.sp
        )
    }
    val exitIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.ExitToApp,
            contentDescription = null
        )
    }
    /**
     * All four action labels share 16 sp and medium weight, so a style change must be repeated in
     * each lambda.
     */
    val logOutText: @Composable () -> Unit = {
        Text(
            text = "Log Out",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
    val refreshIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = null
        )
    }
    val refreshTokenText: @Composable () -> Unit = {
        Text(
            text = "Refresh Token",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = null
        )
    }
    val revokeTokenText: @Composable () -> Unit = {
        Text(
            text = "Revoke Token",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
    /**
     * This icon uses painterResource with an app drawable instead of a Material vector, so the
     * fingerprint drawable must exist in the app's resources.
     */
    val painterIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.fingerprint),
            contentDescription = null
        )
    }
    val changePasswordText: @Composable () -> Unit = {
        Text(
            text = "Change Password",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
