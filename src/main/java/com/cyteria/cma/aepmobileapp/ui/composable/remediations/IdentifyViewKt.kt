/*
 * Renders the sign-in screen for a remediation step and hands the user's input back to the caller.
 * The caller owns the user id and remember-me state and passes them in. The screen edits that
 * state and copies it into the remediation's fields only when sign-in is pressed, then passes the
 * remediation to onHandleRemediation. The UiState picks which overlays appear: a progress dialog,
 * an error dialog, or a one-time completion callback. The remediation name picks between the form
 * and an error view.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.compose.LocalAnalyticsService
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService
import com.cyteria.cma.aepmobileapp.bus.analytics.Register
import com.cyteria.cma.aepmobileapp.login.LoginPageViewEvent
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.BottomBanner
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButtonText
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.HeaderView
import com.cyteria.cma.aepmobileapp.ui.composable.OpcoLogo
import com.cyteria.cma.aepmobileapp.ui.composable.ProgressDialog
import com.cyteria.cma.aepmobileapp.ui.composable.RememberMeCheckbox
import com.cyteria.cma.aepmobileapp.ui.composable.ReportOutageButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import okta.model.Remediation

/**
 * Both MutableState values are read and written here, so typed text and the checkbox survive
 * recomposition as long as the caller keeps the same state objects.
 */
@Composable
fun IdentifyView(
    uiState: UiState,
    userId: MutableState<String>,
    rememberMe: MutableState<Boolean>,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onRegister: () -> Unit,
    onLoginComplete: () -> Unit,
    onForgotUsername: () -> Unit,
    reinitialize: () -> Unit
) {
    // The loading and error dialogs are drawn on top of the form, not in place of it, because the
    // remediation branch below still renders in every UiState.
    if (uiState is UiState.Loading) {
        ProgressDialog(messageStringId = uiState.loadingMessageId)
    }

    if (uiState is UiState.Error) {
        ApiErrorDialog(uiState, onForgotUsername)
    }

    // The Unit key makes completion fire once each time the Empty state enters composition.
    // Staying Empty across recompositions does not call onLoginComplete again, but leaving Empty
    // and returning runs it again.
    if (uiState is UiState.Empty) {
        LaunchedEffect(Unit) {
            onLoginComplete()
        }
    }

    // Only the "identify" name gets the form. Any other name shows ErrorView, whose reinitialize
    // callback lets the flow restart.
    when (remediation.name) {
        "identify" -> {
            val analyticsService: IAnalyticsService = LocalAnalyticsService.current
            val context = LocalContext.current
            // Field lookups happen on every recomposition of this branch, and the sign-in click
            // writes into these same objects.
            val identifierField = remediation.findTextField("identifier")
            val rememberMeField = remediation.findBooleanField("rememberMe")

            // Logs the login page view once when the form enters composition. No cleanup is
            // needed, so a no-op result is returned.
            DisposableEffect(Unit) {
                analyticsService.logEvent(LoginPageViewEvent())
                NoOpDisposableEffectResult()
            }

            // HeaderView and the content Column are both Box children aligned TopStart, so they
            // overlap. The Column is drawn over the header, and the logo's 60dp top padding keeps
            // it clear of the header.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .paint(
                        painterResource(id = R.drawable.bkg_login),
                        contentScale = ContentScale.FillBounds
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                HeaderView()

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    OpcoLogo(
                        modifier = Modifier
                            .padding(top = 60.dp, bottom = 30.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, end = 30.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // isError is false when the server's errorMessage is null or empty, and
                        // true for any other text. orEmpty turns a null message into an empty
                        // errorText.
                        CMATextFieldWithPlaceholder(
                            value = userId.value,
                            onValueChange = { userId.value = it },
                            placeholder = identifierField.label,
                            isError = identifierField.errorMessage.isNullOrEmpty().not(),
                            errorText = identifierField.errorMessage.orEmpty()
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TextLink(
                                textId = R.string.more_options,
                                onClick = onForgotUsername,
                                fontSize = 12.sp
                            )
                            // The weighted spacer takes all free width, which pushes the
                            // remember-me label and checkbox to the row's right end.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = stringResource(id = R.string.remember_me),
                                modifier = Modifier.padding(end = 6.dp),
                                color = colorResource(id = R.color.cma_gray_200),
                                fontSize = 12.sp
                            )
                            RememberMeCheckbox(
                                isChecked = rememberMe.value,
                                onCheckedChange = { value -> rememberMe.value = value }
                            )
                        }
                        // Pressing sign-in copies the current input into the remediation fields
                        // and only then calls onHandleRemediation, so the handler sees the latest
                        // values. The button stays disabled while the user id is empty: ""
                        // disables it, "a" enables it.
                        CMAButtonText(
                            buttonText = stringResource(id = R.string.sign_in),
                            onClick = {
                                identifierField.value = userId.value
                                rememberMeField.value = rememberMe.value
                                onHandleRemediation(
                                    remediation,
                                    context
                                )
                            },
                            enabled = userId.value.isNotEmpty()
                        )
                        // Centred in its parent Column, with 20dp above and below to separate it
                        // from the sign-in button and the divider.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(3.dp),
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(PaddingValues(top = 20.dp, bottom = 20.dp))
                        ) {
                            Text(
                                text = stringResource(id = R.string.registration_disclaimer),
                                color = colorResource(id = R.color.cma_gray_200),
                                fontSize = 14.sp
                            )
                            // The Register analytics event is logged before onRegister runs, so
                            // the event is recorded even if onRegister navigates away.
                            TextLink(
                                textId = R.string.register_now,
                                onClick = {
                                    analyticsService.logEvent(Register())
                                    onRegister()
                                },
                                fontSize = 14.sp
                            )
                        }
                        Divider(thickness = 1.dp, color = colorResource(id = R.color.cma_secondary))
                    }

                    // Sits outside the 30dp-padded inner Column, so it is centred across the full
                    // width.
                    ReportOutageButton(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(PaddingValues(top = 20.dp, bottom = 32.dp)),
                        false
                    )
                }

                // Aligned to the bottom of the Box, so it overlaps whatever content reaches that
                // area rather than being laid out after it.
                BottomBanner(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 4.dp)
                )
            }
        }

        else -> ErrorView(reinitialize = reinitialize)
    }
}
