/*
 * Shows the voice recovery screen for a "recover" remediation and hands that remediation to the
 * caller once on entry. uiState adds loading or error dialogs over the scaffold, back sends the
 * "cancel" secondary remediation, and any other remediation name shows an error view.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.ProgressDialog
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import okta.model.Remediation

@Composable
fun RecoverView(uiState: UiState, remediation: Remediation, onHandleRemediation: (Remediation, context: Context) -> Unit, returnToLogin: () -> Unit) {
    if (remediation.name == "recover") {
        val context = LocalContext.current

        // The two state checks are independent, so the scaffold below stays composed under either
        // dialog.
        if (uiState is UiState.Loading) {
            ProgressDialog(uiState.loadingMessageId)
        }

        if (uiState is UiState.Error) {
            ApiErrorDialog(uiState, returnToLogin)
        }

        // The back handler uses first, which throws if no secondary remediation is named "cancel",
        // so one must be present.
        CMAScaffoldingWithHeader(
            headerResourceId = R.string.VOICE_RECOVERY_TITLE_COMMENT,
            titleStringId = R.string.VOICE_RECOVERY_TITLE,
            onBackPressed = {
                onHandleRemediation(remediation.secondaryRemediations.first { it.name == "cancel" },  context) }) {
            // Hand the remediation off once when the view first enters composition.
            LaunchedEffect(Unit){
                onHandleRemediation(remediation, context)
            }
        }
    } else {
        ErrorView(returnToLogin)
    }
}
