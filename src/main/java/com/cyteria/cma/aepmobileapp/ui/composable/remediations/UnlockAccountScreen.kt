/*
 * Renders one step of an account-unlock flow from a `Remediation` and hands the user's choice back
 * through `onHandleRemediation`. A loading or error state shows a dialog over the screen, and the
 * branch on `remediation.name` picks the content. For "unlock-account" the remediation is
 * submitted on its own once the screen appears. For "select-authenticator-unlock-account" the code
 * writes `userId` into the identifier field and offers Email and Phone (SMS) buttons, which set
 * selections on the remediation's option fields before the same object is handed off. Any other
 * name shows `ErrorView`, whose retry calls `reinitialize`.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.ProgressDialog
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import okta.model.Remediation

/**
 * Stateless about the flow: the caller owns `uiState` and `remediation` and decides what happens
 * after `onHandleRemediation`, `popNavigation` or `reinitialize` run, while this composable only
 * mutates fields on the passed `remediation` and calls those lambdas.
 */
@Composable
fun UnlockAccountView(uiState: UiState, remediation: Remediation, userId: String,
                      popNavigation: () -> Unit,
                      onHandleRemediation: (Remediation, Context) -> Unit,
                      reinitialize: () -> Unit) {
    val context = LocalContext.current
    
    // These dialogs are drawn in addition to the content below, not instead of it, so the unlock
    // screen stays composed behind a progress or error dialog.
    if (uiState is UiState.Loading) {
        ProgressDialog(uiState.loadingMessageId)
    }

    if (uiState is UiState.Error) {
        ApiErrorDialog(uiState = uiState)
    }

    // Unknown names, such as a step the server returns that this screen does not handle, fall to
    // `ErrorView` so the user can restart the flow through `reinitialize`.
    when (remediation.name) {
        "unlock-account",
        "select-authenticator-unlock-account" -> {
            // Back hands off the "cancel" secondary remediation, if one is present.
            // Navigation is popped right after that remediation is handed off.
            CMAScaffoldingWithHeader( titleStringId = R.string.account_locked_title,
                headerResourceId = R.string.account_locked_title,
                onBackPressed = {
                    remediation.secondaryRemediations.firstOrNull { it.name == "cancel" }
                        ?.let { onHandleRemediation(it, context) }
                    popNavigation() }
            ){
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 30.dp, end = 30.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(18.dp)
                ) {
                    // Given the outer `when`, only "select-authenticator-unlock-account" reaches
                    // this branch; "unlock-account" takes the `else` below.
                    if (remediation.name != "unlock-account") {
                        // Both fields are looked up again on each recomposition, so the buttons
                        // below always act on the field objects currently held by `remediation`.
                        val authenticatorOptions = remediation.findOptionsField("authenticator")
                        val domainNameField = remediation.findTextField("identifier")

                        // The identifier is filled in during composition, before any button is
                        // tapped, so whichever option is submitted already carries the user id; it
                        // is rewritten with the same value on every recomposition.
                        domainNameField.value = userId

                        Text(
                            text = stringResource(R.string.send_message_through),
                            modifier = Modifier.padding(top = 18.dp),
                            color = colorResource(R.color.text_gray_500),
                            fontSize = 14.sp,
                        )

                        // Email authenticator option
                        val emailOption =
                            authenticatorOptions.options.firstOrNull { it.label == "Email" }

                        // The Email button appears only when an authenticator option is labelled
                        // exactly "Email"; if neither this nor a usable Phone option exists, only
                        // the prompt text is shown and nothing can be submitted from this screen.
                        if (emailOption != null) {
                            // On tap the Email choice is stored on the options field first, and
                            // only then is the whole remediation handed off, so the handler sees
                            // the selection.
                            OutlinedButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(95.dp),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = colorResource(R.color.text_gray_500)
                                ),
                                border = BorderStroke(
                                    1.dp,
                                    colorResource(R.color.medium_separator_dark_gray)
                                ),
                                onClick = {
                                    authenticatorOptions.setOption(emailOption)
                                    onHandleRemediation(remediation, context)
                                }) {
                                Column(
                                    modifier = Modifier.padding(start = 10.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Text(
                                        text = "Email",
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }

                        // Phone authenticator option
                        val phoneOption =
                            authenticatorOptions.options.firstOrNull() { it.label == "Phone" }

                        if (phoneOption != null) {
                            // The Phone option carries its own nested "methodType" choice, which
                            // must be set separately from the top-level authenticator choice.
                            val phoneMethodTypeOptions = phoneOption.findOptionsByName(name = "methodType")
                            val smsOption =
                                phoneMethodTypeOptions.options.firstOrNull { it.label == "SMS" }

                            // The Phone button needs both a Phone option and an "SMS" method type
                            // under it; a Phone option without SMS shows no button.
                            if (smsOption != null) {
                                // The two selections are set in this order, authenticator first
                                // and then method type, before the remediation is handed off, so
                                // the submitted remediation names the Phone option with SMS as its
                                // method.
                                OutlinedButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(95.dp),
                                    shape = RoundedCornerShape(5.dp),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        containerColor = Color.Transparent,
                                        contentColor = colorResource(R.color.text_gray_500)
                                    ),

                                    border = BorderStroke(
                                        1.dp,
                                        colorResource(R.color.medium_separator_dark_gray)
                                    ),
                                    onClick = {
                                        authenticatorOptions.setOption(phoneOption)
                                        phoneMethodTypeOptions.setOption(smsOption)
                                        onHandleRemediation(remediation, context)
                                    }) {

                                    Column(
                                        modifier = Modifier.padding(start = 10.dp),
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = "Phone",
                                            fontWeight = FontWeight.SemiBold,
                                            fontSize = 14.sp
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Keyed on `Unit`, the effect runs once when this branch enters
                        // composition and not on later recompositions, so the remediation is
                        // submitted a single time rather than on every Loading or Error state
                        // change.
                        LaunchedEffect(Unit) {
                            onHandleRemediation(remediation, context)
                        }
                    }
                }
            }
        }
        else -> ErrorView(reinitialize)
    }
}
