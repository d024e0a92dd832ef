/*
 * Shows a full-screen entry form for a security code that slides up from the bottom edge when
 * `visible` is true. Typed text is handed to `onSubmit` either from the keyboard's Go action or
 * from the main button, and the cancel button calls `onCancel`. A clickable icon sets
 * `infoToggle`, which composes a bottom sheet whose message embeds `supportPhoneNumber` as a link
 * that opens the phone dialer. The code, the visibility of the mask and the sheet flag are kept in
 * saveable state, so they survive configuration changes.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R

/**
 * Full-screen view prompting for a security code, with an info sheet offering a call to the
 * support phone number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecurityCodeView(
    visible: Boolean,
    supportPhoneNumber: String,
    onSubmit: (String) -> Unit,
    onCancel: () -> Unit
) {
    // This state and the two below live outside `AnimatedVisibility`. Hiding and showing the view
    // therefore keeps the typed code, the mask choice and the sheet flag for as long as this
    // composable stays in composition.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var codeInput by rememberSaveable { mutableStateOf("") }
    var infoToggle by rememberSaveable { mutableStateOf(false) }
    // The phone number is substituted into the string resource's format argument here, in the
    // scope of the whole view, and the result is later shown in the sheet.
    val message = stringResource(R.string.security_code_info_message, supportPhoneNumber)

    // The context is read during composition because the link's click handler runs later, outside
    // composition, where composition locals can't be read.
    val context = LocalContext.current

    val easing = LinearEasing
    val animationDuration = 300
    // The spec is typed as `IntOffset` because the vertical slide animations move pixel offsets.
    // Enter and exit share the same 300 ms linear timing.
    val animationSpec = tween<IntOffset>(durationMillis = animationDuration, easing = easing)

    // The `{ it }` offset lambdas return the full height of the content. With a height of 800 px,
    // entry starts at y = 800 and ends at 0, and exit runs the other way, so the view moves in and
    // out through the bottom edge.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(animationSpec) { it },
        exit = slideOutVertically(animationSpec) { it }
    ) {
        // The Scaffold's `innerPadding` is applied after the background on the Column. The color
        // therefore fills the area behind the insets while the content stays inside them.
        Scaffold(
            modifier = Modifier.fillMaxSize()
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.gradient_end_color))
                    .padding(innerPadding)
                    .padding(start = 30.dp, end = 30.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.security_code_title),
                    modifier = Modifier
                        .padding(top = 60.dp, bottom = 40.dp)
                        .align(Alignment.CenterHorizontally),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
                Row(
                    modifier = Modifier.padding(bottom = 48.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping this icon only sets `infoToggle`. The bottom sheet further down
                    // reacts to that flag.
                    Image(
                        painter = painterResource(id = R.drawable.user_question_mark),
                        contentDescription = stringResource(id = R.string.security_code_info_description),
                        modifier = Modifier
                            .size(30.dp)
                            .clickable { infoToggle = true }
                    )
                    // An edit that would push the text past 24 characters is dropped whole rather
                    // than cut short. For example, pasting 30 characters into an empty field
                    // leaves it empty.
                    OutlinedTextField(
                        value = codeInput,
                        onValueChange = {
                            if (it.length <= 24) {
                                codeInput = it
                            }
                        },
                        trailingIcon = {
                            val image =
                                if (passwordVisible) {
                                    // The icon shows the current state, an open eye while the code
                                    // is readable, and the description names the action a tap will
                                    // take.
                                    R.drawable.eye_open
                                } else {
                                    R.drawable.eye_closed
                                }
                            val description =
                                if (passwordVisible) {
                                    stringResource(id = R.string.password_hide_description)
                                } else {
                                    stringResource(id = R.string.password_show_description)
                                }
                            IconButton(onClick = {
                                passwordVisible = !passwordVisible
                            }) {
                                Icon(
                                    painter = painterResource(id = image),
                                    contentDescription = description,
                                    tint = Color.White
                                )
                            }
                        },
                        visualTransformation =
                        if (passwordVisible) {
                            // While `passwordVisible` is false, the characters are masked on
                            // screen, but `codeInput` still holds the plain text.
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions =
                        KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Go
                        ),
                        keyboardActions = KeyboardActions(onGo = { onSubmit(codeInput) }),
                        singleLine = true,
                        colors =
                        OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedBorderColor = Color.White,
                            unfocusedBorderColor = Color.White,
                            cursorColor = Color.White
                        )
                    )
                }
                // This is the second path to `onSubmit`, with the same argument as the keyboard's
                // Go action.
                CMAButtonWhite(
                    R.string.get_started,
                    onClick = { onSubmit(codeInput) },
                    modifier = Modifier.padding(bottom = 15.dp)
                )
                // Cancel does not touch `codeInput`, so the typed text is still there if the view
                // is shown again.
                CMAButtonOutlined(R.string.cancel, onClick = { onCancel() }, modifier = Modifier.fillMaxWidth(0.33f))
            }

            // The sheet state is remembered outside the `if`, so the same state object is kept
            // across openings and closings of the sheet.
            val sheetState = rememberModalBottomSheetState()
            // The sheet exists only while `infoToggle` is true. A swipe or a tap outside calls
            // `onDismissRequest`, which clears the flag and removes the sheet from composition.
            if (infoToggle) {
                ModalBottomSheet(
                    onDismissRequest = { infoToggle = false },
                    sheetState = sheetState,
                    shape = RectangleShape,
                    containerColor = Color.White,
                    dragHandle = null
                ) {
                    Text(
                        text = stringResource(id = R.string.security_code_info_title),
                        modifier =
                        Modifier.padding(
                            start = 30.dp,
                            top = 24.dp,
                            end = 30.dp,
                            bottom = 12.dp
                        ),
                        color = colorResource(id = R.color.primary_text_color),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The link's `data` is a `tel:` URI built from `supportPhoneNumber`. The click
                    // handler parses the string it receives as a URI and starts `ACTION_DIAL`,
                    // which opens the dialer with the number filled in rather than placing the
                    // call.
                    LinkedText(
                        text = message,
                        links =
                        listOf(
                            Link(
                                text = supportPhoneNumber,
                                onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it))) },
                                data = "tel:$supportPhoneNumber"
                            )
                        ),
                        modifier =
                        Modifier.padding(
                            start = 30.dp,
                            top = 0.dp,
                            end = 30.dp,
                            bottom = 60.dp
                        ),
                        color = colorResource(id = R.color.primary_text_color)
                    )
                }
            }
        }
    }
}
