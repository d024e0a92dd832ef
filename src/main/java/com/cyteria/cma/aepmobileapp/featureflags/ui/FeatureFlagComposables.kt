/*
 * Shows a feature-flag screen with one labelled checkbox for each of two flags. The caller passes
 * in each flag's value and change callback, so this code keeps no state of its own and only
 * displays the values and forwards toggles. Back navigation picks a login activity from the
 * current okta flag.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn
import com.cyteria.cma.aepmobileapp.okta.OktaActivity
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffolding
import com.cyteria.cma.aepmobileapp.ui.composable.RememberMeCheckbox

@Composable
fun FeatureFlagsScreen(
    oktaEnabled: Boolean,
    hemEnabled: Boolean,
    onOktaToggled: (Boolean) -> Unit,
    onHemToggled: (Boolean) -> Unit
) {
    val ctx = LocalContext.current
    // Back press does not just pop this screen. It starts a login activity, and SINGLE_TOP with
    // CLEAR_TOP reuses an instance already in the task and finishes the activities above it.
    CMAScaffolding(
        titleStringId = R.string.feature_flags_label,
        onBackPressed = {
            val intent = if (oktaEnabled) {
                // The lambda uses oktaEnabled from the latest composition. Once the okta box is
                // checked, back leads to OktaActivity; otherwise it leads to LoginActivityQtn.
                Intent(ctx, OktaActivity::class.java)
            } else {
                Intent(ctx, LoginActivityQtn::class.java)
            }
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ctx.startActivity(intent)
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FeatureFlagRow(
                name = stringResource(id = R.string.hem_usage_data_label),
                enabled = hemEnabled,
                onChange = onHemToggled
            )
            FeatureFlagRow(
                name = stringResource(id = R.string.okta_login_label),
                enabled = oktaEnabled,
                onChange = onOktaToggled
            )
        }
    }
}

/**
 * Builds one full-width row with the label at the start and the checkbox at the end, vertically
 * centred.
 */
@Composable
fun FeatureFlagRow(
    name: String,
    enabled: Boolean,
    onChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(name)
        // The weighted spacer takes all the width left over by the text and checkbox, which pushes
        // the checkbox to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        RememberMeCheckbox(
            isChecked = enabled,
            onCheckedChange = onChange
        )
    }
}
