/*
 * Shows step 5 of 6 of account registration and submits the select-enroll-profile remediation
 * once, with no user input. Back sends the cancel secondary remediation if one exists, then leaves
 * the screen. Any other name shows the error view.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import okta.model.Remediation
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator

@Composable
fun SelectEnrollProfileView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit
) {
    if (remediation.name == "select-enroll-profile") {
        // LocalContext can only be read during composition, so the context is read here and
        // captured by the back handler and the effect.
        val context = LocalContext.current

        CMAScaffoldingWithHeaderAndStepIndicator( titleStringId = R.string.register_account,
            headerResourceId = R.string.register_account,
            currentStep = 5,
            maxSteps = 6,
            onBackPressed = {
                val cancelRemediation = remediation
                    .secondaryRemediations
                    .find { secondaryRemediation -> secondaryRemediation.name == "cancel" }
                if (cancelRemediation != null) {
                    // With no cancel entry, the back press only pops navigation.
                    onHandleRemediation(cancelRemediation, context)
                }
                popNavigation()
            },
            content = {
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once when the content enters composition and does
                    // not run again on recomposition.
                    onHandleRemediation(remediation, context)
                }
            },
            uiState = uiState)
    } else {
        ErrorView(reinitialize)
    }
}
