/*
 * Shows an authenticator-verification-data step that asks the user for nothing. It selects the
 * first offered methodType option and submits the remediation once through onHandleRemediation.
 * Back navigation submits the step's secondary "cancel" remediation instead. A remediation with
 * any other name gets only an error view wired to reinitialize.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import okta.model.Remediation

@Composable
fun AuthenticatorVerificationDataView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    reinitialize: () -> Unit
){
    // Only this exact remediation name gets the auto-submit UI. Any other step passed in falls to
    // the else branch.
    if(remediation.name == "authenticator-verification-data") {
        // Read during composition because the back handler and the effect below run later, outside
        // a composable scope, and both need it.
        val context = LocalContext.current

        // The title and the header use the same string resource. On back, first throws if no
        // secondary remediation is named "cancel", so this step needs one.
        CMAScaffoldingWithHeader(
            uiState = uiState, titleStringId = R.string.authenticator_verification_data_title,
            headerResourceId = R.string.authenticator_verification_data_title,
            onBackPressed = {
                val cancelRemediation =
                    remediation.secondaryRemediations.first { it.name == "cancel" }
                onHandleRemediation(cancelRemediation, context)
            },
            content = {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(
                            start = 30.dp, end = 30.dp, top = 25.dp, bottom = 0.dp
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Pick the first method type and submit it right away
                    val methodTypeField = remediation.findOptionsField("methodType")
                    // This runs on every recomposition and reselects options[0] each time. An
                    // empty options list would throw before the submit is reached.
                    methodTypeField.setOption(methodTypeField.options[0])

                    // Keyed on Unit, the submit fires once when this Column enters composition
                    // rather than on each recomposition, so the remediation is not sent
                    // repeatedly.
                    LaunchedEffect(Unit) {
                        onHandleRemediation(remediation, context)
                    }
                }
            }
        )
    }else{
        // Any other remediation name shows the error view alone, with no scaffolding around it.
        ErrorView(
            reinitialize = reinitialize
        )
    }
}
