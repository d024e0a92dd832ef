/*
 * Shows the identity step where the user picks how to authenticate, choosing one of three screens
 * from the remediation's name and the steps that came before it. VerifyView and ResetView both
 * show Phone/SMS and Email buttons. Each button writes its choice into the remediation's option
 * fields and then passes that same remediation object to onHandleRemediation. FakePasswordScreen
 * picks the Password option during composition and submits once, on its own, when it first
 * appears. It shows a login form that does nothing while uiState picks the progress dialog, the
 * error dialog, completion or the error view. The remediation object is shared state that the
 * option fields change, so each selection must be written before the handler is called.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import okta.model.Remediation
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.BottomBanner
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.ProgressDialog
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.Link
import com.cyteria.cma.aepmobileapp.ui.composable.LinkedText
import com.cyteria.cma.aepmobileapp.ui.composable.OpcoLogo
import com.cyteria.cma.aepmobileapp.ui.composable.ReportOutageButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink

/**
 * Shows the select-authenticator-authenticate step.
 *
 * Depending on the remediation it displays the reset password options,
 * the email and SMS options, if available, or the login view where users
 * can enter their password.
 */
@Composable
fun SelectAuthenticatorAuthenticateView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit,
) {
    // Only the "select-authenticator-authenticate" step is handled here. Any other name falls
    // through to ErrorView, which offers reinitialize so the user can restart the flow.
    if (remediation.name == "select-authenticator-authenticate") {
        // The "recover" check runs first, so a reset flow shows ResetView even when the previous
        // step was "identify".
        if (remediation.getLatestRemediationName() == "recover") {
            ResetView(uiState, remediation, onHandleRemediation)
        } else {
            // The safe call makes a null lastRemediation compare unequal to "identify", so a
            // remediation with no previous step goes to VerifyView.
            if (remediation.lastRemediation?.name == "identify") {
                FakePasswordScreen(
                    uiState = uiState,
                    remediation = remediation,
                    onHandleRemediation = onHandleRemediation,
                    onLoginComplete = onLoginComplete,
                    reinitialize = reinitialize
                )
            } else {
                // Reached when the previous step is anything other than "identify" or is missing.
                // The user then picks a verification method and can go back to that previous step.
                VerifyView(
                    uiState = uiState,
                    remediation = remediation,
                    onHandleRemediation = onHandleRemediation,
                    onChangeRemediation = onChangeRemediation,
                    onLoginComplete = onLoginComplete
                )
            }

        }
    } else {
        // Shown for any remediation name other than the one above, with reinitialize as the way to
        // start over.
        ErrorView(reinitialize)
    }
}

/**
 * Verification chooser. Pressing back hands lastRemediation to onChangeRemediation, and does
 * nothing when there is none. onLoginComplete is passed to the scaffolding as onApiSuccess. If
 * neither the Phone/SMS pair nor the Email option is found, only the introductory text is shown.
 */
@Composable
private fun VerifyView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    onLoginComplete: () -> Unit
) {
    CMAScaffoldingWithHeader(
        uiState = uiState, headerResourceId = R.string.verify_your_identity,
        titleStringId = R.string.verify_identity_title,
        onBackPressed = {
            remediation.lastRemediation?.let { onChangeRemediation(it) }
        },
        onApiSuccess = onLoginComplete,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, top = 25.dp, end = 30.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // LocalContext.current can only be read during composition, so it is captured here
                // for the click lambdas below, which run outside composition.
                val context = LocalContext.current
                Text(
                    text = stringResource(R.string.need_to_verify_your_identity_please_select),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.grayscale_10),
                    fontSize = 14.sp
                )
                // Options are matched by their exact label text, so "Phone", "SMS" and "Email"
                // must match the labels in the remediation exactly, including case. Otherwise the
                // matching button is simply not drawn.
                val authenticatorField = remediation.findOptionsField("authenticator")
                val authenticatorPhoneOption =
                    authenticatorField.options.find { it.label == "Phone" }
                if (authenticatorPhoneOption != null) {
                    // methodType is a field nested under the Phone option, not a top-level field
                    // of the remediation. That is why the SMS choice is looked up from
                    // authenticatorPhoneOption.
                    val methodTypeField =
                        authenticatorPhoneOption.findOptionsByName("methodType")
                    val smsOption = methodTypeField.options.find { it.label == "SMS" }
                    if (smsOption != null) {
                        // The selections are written only when the button is clicked, not during
                        // composition, so drawing this screen never changes the chosen
                        // authenticator. The authenticator and the method type are both set
                        // before the hand-off, so the handler sees them. Keep them ahead of the onHandleRemediation call.
                        OutlinedButton(
                            onClick = {
                                authenticatorField.setOption(authenticatorPhoneOption)
                                methodTypeField.setOption(smsOption)
                                onHandleRemediation(
                                    remediation, context
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(95.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = Color.Transparent,
                                contentColor = colorResource(R.color.grayscale_10)
                            ),
                            border = BorderStroke(1.dp, colorResource(R.color.grayscale_7)),
                            content = {
                                Column {
                                    // The radio-button image is the same drawable whatever is
                                    // selected. It is decorative, and its null contentDescription
                                    // keeps accessibility services from announcing it.
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.radio_button),
                                            contentDescription = null,
                                            modifier = Modifier.size(25.dp)

                                        )
                                        Text(
                                            text = stringResource(R.string.use_a_text_message),
                                            modifier = Modifier.padding(start = 10.dp),
                                            color = colorResource(id = R.color.grayscale_10),
                                            fontSize = 16.sp
                                        )
                                    }
                                    // The 40.dp start padding places the description roughly under
                                    // the label text rather than under the 25.dp icon.
                                    Text(
                                        text = stringResource(R.string.get_a_code_in_a_text_message_sent_to),
                                        modifier = Modifier.padding(start = 40.dp, end = 60.dp),
                                        color = colorResource(id = R.color.grayscale_9),
                                        fontSize = 14.sp
                                    )
                                }

                            }
                        )
                    }
                }
                // Email is looked up independently of Phone, so both buttons, one of them or
                // neither can appear. When both appear, the SMS button comes first.
                val authenticatorEmailOption =
                    authenticatorField.options.find { it.label == "Email" }
                if (authenticatorEmailOption != null) {
                    // Email has no method-type sub-field, so only the authenticator selection is
                    // set before submitting.
                    OutlinedButton(
                        onClick = {
                            authenticatorField.setOption(authenticatorEmailOption)
                            onHandleRemediation(
                                remediation, context
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(95.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = colorResource(R.color.grayscale_10)
                        ),
                        border = BorderStroke(1.dp, colorResource(R.color.grayscale_7)),
                        content = {
                            Column {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.radio_button),
                                        contentDescription = null,
                                        modifier = Modifier.size(25.dp)

                                    )
                                    Text(
                                        text = stringResource(R.string.get_a_code_by_email),
                                        modifier = Modifier.padding(start = 10.dp),
                                        color = colorResource(id = R.color.grayscale_10),
                                        fontSize = 16.sp
                                    )
                                }
                                Text(
                                    text = stringResource(id = R.string.get_a_code_in_an_email_sent_to),
                                    modifier = Modifier.padding(start = 40.dp, end = 60.dp),
                                    color = colorResource(id = R.color.grayscale_9),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    )
                }
            }
        }
    )
}

/**
 * Password-reset chooser. Its layout and button behaviour match VerifyView, but its header and
 * title differ and no onApiSuccess is passed. Pressing back submits the secondary remediation
 * named "cancel" instead of returning to the previous step.
 */
@Composable
private fun ResetView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit
) {
    // Captured before the scaffolding because the onBackPressed lambda needs a Context as well as
    // the buttons do.
    val context = LocalContext.current
    // Going back assumes secondaryRemediations holds an entry named "cancel". first throws
    // NoSuchElementException when no entry matches.
    CMAScaffoldingWithHeader(
        uiState = uiState, headerResourceId = R.string.reset_password,
        titleStringId = R.string.reset_password_title,
        onBackPressed = {
            onHandleRemediation(
                remediation.secondaryRemediations.first { it.name == "cancel" },
                context
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, top = 25.dp, end = 30.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.select_how_you_d_like_to_verify_your_identity),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.grayscale_10),
                    fontSize = 14.sp
                )
                // Same label-based lookups as in VerifyView. The same ordering rule applies: the
                // option fields are set before onHandleRemediation is called, so the handler sees
                // the user's choice.
                val authenticatorField = remediation.findOptionsField("authenticator")
                val authenticatorPhoneOption =
                    authenticatorField.options.find { it.label == "Phone" }
                if (authenticatorPhoneOption != null) {
                    val methodTypeField =
                        authenticatorPhoneOption.findOptionsByName("methodType")
                    val smsOption = methodTypeField.options.find { it.label == "SMS" }
                    if (smsOption != null) {
                        // Writes both the Phone authenticator and its SMS method type, then
                        // submits the changed remediation.
                        OutlinedButton(
                            onClick = {
                                authenticatorField.setOption(authenticatorPhoneOption)
                                methodTypeField.setOption(smsOption)
                                onHandleRemediation(
                                    remediation, context
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(95.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = Color.Transparent,
                                contentColor = colorResource(R.color.grayscale_10)
                            ),
                            border = BorderStroke(1.dp, colorResource(R.color.grayscale_7)),
                            content = {
                                Column {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.radio_button),
                                            contentDescription = null,
                                            modifier = Modifier.size(25.dp)

                                        )
                                        Text(
                                            text = stringResource(R.string.use_a_text_message),
                                            modifier = Modifier.padding(start = 10.dp),
                                            color = colorResource(id = R.color.grayscale_10),
                                            fontSize = 16.sp
                                        )
                                    }
                                    Text(
                                        text = stringResource(R.string.get_a_code_in_a_text_message_sent_to),
                                        modifier = Modifier.padding(start = 40.dp, end = 60.dp),
                                        color = colorResource(id = R.color.grayscale_9),
                                        fontSize = 14.sp
                                    )
                                }

                            }
                        )
                    }
                }
                val authenticatorEmailOption =
                    authenticatorField.options.find { it.label == "Email" }
                if (authenticatorEmailOption != null) {
                    // Only the authenticator field is set for Email, because this option has no
                    // methodType sub-field to fill.
                    OutlinedButton(
                        onClick = {
                            authenticatorField.setOption(authenticatorEmailOption)
                            onHandleRemediation(
                                remediation, context
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(95.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = colorResource(R.color.grayscale_10)
                        ),
                        border = BorderStroke(1.dp, colorResource(R.color.grayscale_7)),
                        content = {
                            Column {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.radio_button),
                                        contentDescription = null,
                                        modifier = Modifier.size(25.dp)

                                    )
                                    Text(
                                        text = stringResource(R.string.get_a_code_by_email),
                                        modifier = Modifier.padding(start = 10.dp),
                                        color = colorResource(id = R.color.grayscale_10),
                                        fontSize = 16.sp
                                    )
                                }
                                Text(
                                    text = stringResource(id = R.string.get_a_code_in_an_email_sent_to),
                                    modifier = Modifier.padding(start = 40.dp, end = 60.dp),
                                    color = colorResource(id = R.color.grayscale_9),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    )
                }
            }
        })
}

/**
 * Submits the password authenticator without any user input and draws a login-form look-alike
 * while the request runs. The text field, the links and the sign-in button are given empty values
 * and no-op callbacks, so touching them changes nothing. What happens after submission is decided
 * only by the uiState checks at the end.
 */
@Composable
fun FakePasswordScreen(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit,
) {
    val context = LocalContext.current
    // This runs on every recomposition, not just the first, and writes the same Password option
    // each time. Because composition finishes before LaunchedEffect starts, the option is already
    // set when the submission below reads the remediation.
    val authenticatorField = remediation.findOptionsField("authenticator")
    authenticatorField.setOption(
        authenticatorField.options.find { it.label == "Password" })

    // Keyed on Unit, so the submission runs once when this screen enters composition and is not
    // repeated when uiState changes cause recomposition. Leaving composition and coming back would
    // submit again.
    LaunchedEffect(Unit) {
        onHandleRemediation(remediation, context)
    }
    // FillBounds stretches the background drawable to the Box's size. Children later in the Box,
    // such as BottomBanner, are drawn on top of earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .paint(
                painterResource(id = R.drawable.background_layer),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            OpcoLogo(modifier = Modifier
                .padding(PaddingValues(top = 60.dp, bottom = 30.dp))
                .align(Alignment.CenterHorizontally))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 30.dp,
                        end = 30.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The value is fixed at "" and onValueChange ignores input, so the field always
                // looks empty whatever the user types.
                CMATextField(
                    value = "",
                    onValueChange = {},
                    placeholder = R.string.password)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The empty onClick makes "forgot password" do nothing on this screen.
                    TextLink(
                        textId = R.string.forgot_password,
                        fontSize = 12.sp,
                        onClick = { })
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The second, positional argument is an empty click handler, so the sign-in button
                // does nothing here. Sign-in happens through the automatic submission above.
                CMAButton(
                    buttonTextId = R.string.sign_in,
                    { },
                    modifier = Modifier.padding(
                        top = 30.dp,
                        bottom = 8.dp
                    ),
                    false
                )
                // The register link has empty data and a no-op onClick, so tapping it has no
                // effect.
                LinkedText(
                    text = stringResource(R.string.sign_in_text),
                    links = listOf(
                        Link(
                            text = stringResource(id = R.string.register),
                            data = "",
                            onClick = {

                            }
                        )
                    ),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.grayscale_10),
                    fontSize = 14.sp
                )
                Divider(
                    thickness = 1.dp,
                    color = colorResource(id = R.color.white1)
                )
            }

            // Placed after the form column, so the outage button sits below the divider, centred
            // horizontally.
            ReportOutageButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(PaddingValues(top = 20.dp, bottom = 32.dp)),
                false
            )
        }
        // Drawn last in the Box and aligned to its bottom centre, so the banner overlays the lower
        // part of the content.
        BottomBanner(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
        )
    }

    // Idle also shows the dialog. So on the first frames, before the launched submission has moved
    // uiState off Idle, the user already sees the signing-in progress rather than the inert form
    // alone.
    if (uiState is UiState.Loading || uiState is UiState.Idle) ProgressDialog(R.string.signing_in)
    // ApiErrorDialog receives the whole Error state to display.
    if (uiState is UiState.Error) ApiErrorDialog(uiState)
    // Empty is treated as a finished sign-in. The LaunchedEffect enters composition only while
    // uiState is Empty, so onLoginComplete runs once each time the state becomes Empty, not on
    // every recomposition.
    if (uiState is UiState.Empty) {
        LaunchedEffect(Unit) {
            onLoginComplete()
        }
    }
    // Failure draws ErrorView after the Box, so it appears on top of the form, with reinitialize
    // as the way to restart.
    if (uiState is UiState.Failure) {
        ErrorView(reinitialize)
    }
}
