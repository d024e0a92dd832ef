/*
 * Builds the app's modal dialogs in Jetpack Compose: one- and two-button alerts, a dialog with any
 * number of stacked text buttons, and a progress dialog the user cannot close. The internal
 * overloads that take string resource IDs resolve them into text, then call the public overloads.
 * Those overloads build a Material 3 AlertDialog. Every dialog uses a white container with 2dp
 * rounded corners and sets a test tag so UI tests can find it. Each dismissible flag feeds both
 * the back-press and click-outside options of DialogProperties.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyteria.cma.aepmobileapp.R

/* ==============================
 * CMA Dialogs
 * ============================*/

@Composable
internal fun SingleButtonDialog(
  onDismiss: () -> Unit,
  onButtonClick: () -> Unit,
  @StringRes titleStringId: Int,
  @StringRes messageStringId: Int,
  @StringRes buttonStringId: Int,
  dismissible: Boolean = true,
) {
  // Named arguments select the public overload, because here title and text are composable slots
  // rather than resource IDs; the title is styled black at 18sp and the message gray at 14sp.
  SingleButtonDialog(
    onDismiss = onDismiss,
    onButtonClick = onButtonClick,
    title = {
      Text(
        text = stringResource(titleStringId),
        color = Color.Black,
        fontSize = 18.sp
      )
    },
    text = {
      Text(
        text = stringResource(messageStringId),
        color = colorResource(id = R.color.gray),
        fontSize = 14.sp,
      )
    },
    buttonStringId = buttonStringId,
    dismissible = dismissible
  )
}

/**
 * The title and text slots are nullable and default to null. A null slot is passed straight to
 * AlertDialog, which then leaves that area out.
 */
@Composable
fun SingleButtonDialog(
  onDismiss: () -> Unit,
  onButtonClick: () -> Unit,
  title: (@Composable () -> Unit)? = null,
  text: (@Composable () -> Unit)? = null,
  @StringRes buttonStringId: Int,
  dismissible: Boolean = true,
) {
  // Only confirmButton is given, so the dialog shows one button. With dismissible false, back
  // presses and outside taps no longer call onDismiss; the button remains the only way to close
  // it.
  AlertDialog(
    modifier = Modifier.testTag("SingleButtonDialog"),
    onDismissRequest = onDismiss,
    title = title,
    text = text,
    confirmButton = {
      TextButton(
        onClick = onButtonClick,
        colors = ButtonDefaults.textButtonColors(
          contentColor = colorResource(id = R.color.status_blue_ui_text)
        ),
      ) {
        Text(text = stringResource(buttonStringId))
      }
    },
    shape = RoundedCornerShape(2.dp),
    containerColor = Color.White,
    properties = DialogProperties(
      dismissOnBackPress = dismissible,
      dismissOnClickOutside = dismissible
    )
  )
}

/**
 * Each key in buttons is a string resource ID used as a button label, mapped to its click handler.
 * Because it is a Map, two buttons cannot share a label: a repeated key keeps only the last
 * handler.
 */
@Composable
internal fun DynamicButtonDialog(
  onDismiss: () -> Unit,
  title: String,
  message: String,
  buttons: Map<Int, () -> Unit>,
  dismissible: Boolean = true,
) {
  // A plain Dialog is used instead of AlertDialog because the number of buttons varies.
  Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(
      dismissOnBackPress = dismissible,
      dismissOnClickOutside = dismissible,
    ),
  ) {
    Surface(
      modifier = Modifier.testTag("DynamicButtonDialog"),
      shape = RoundedCornerShape(2.dp),
      color = Color.White,
    ) {
      Column(
        modifier = Modifier.padding(
          start = 16.dp,
          top = 24.dp,
          end = 16.dp,
          bottom = 18.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The title and message take the full width and have 8dp of space below them.
        Text(
          text = title,
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
          color = colorResource(id = R.color.dog),
          fontSize = 18.sp,
        )
        Text(
          text = message,
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
          color = colorResource(id = R.color.numberOfVotes),
          fontSize = 14.sp,
        )
        // Buttons are stacked vertically in the map's iteration order; for a map built with mapOf,
        // this is insertion order. An empty map leaves only the title and message.
        buttons.forEach { (textResId, onClick) ->
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = 6.dp, bottom = 6.dp)
              .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
          ) {
            // Kotlin's uppercase() ignores the device locale, so for example "ok" always becomes
            // "OK".
            Text(
              text = stringResource(textResId).uppercase(),
              color = colorResource(id = R.color.status_blue_ui_text),
              style = MaterialTheme.typography.labelLarge,
              textAlign = TextAlign.Center,
            )
          }
        }
      }
    }
  }
}

/**
 * Shown while work is in progress. The caller removes it by no longer composing it.
 */
@Composable
internal fun ProgressDialog(@StringRes messageStringId: Int) {
  // The empty onDismissRequest and both dismiss flags set to false stop back presses and outside
  // taps from closing the dialog.
  Dialog(
    onDismissRequest = {},
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false,
    ),
  ) {
    Surface(
      modifier = Modifier.testTag("ProgressDialog"),
      shape = RoundedCornerShape(2.dp),
      color = Color.White,
    ) {
      Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // This tag lets tests read the message apart from the dialog's own tag.
        Text(
          text = stringResource(messageStringId),
          modifier = Modifier.testTag("ProgressDialog.Message"),
          color = colorResource(id = R.color.numberOfVotes),
          fontSize = 14.sp,
        )
        // No progress value is passed, so the bar is indeterminate and animates without end.
        LinearProgressIndicator(
          modifier = Modifier.fillMaxWidth(),
          color = colorResource(id = R.color.status_blue_ui_text)
        )
      }
    }
  }
}

@Composable
internal fun TwoButtonDialog(
  onDismiss: () -> Unit,
  @StringRes rightButtonStringId: Int,
  onRightButtonClick: () -> Unit,
  @StringRes leftButtonStringId: Int,
  onLeftButtonClick: () -> Unit,
  @StringRes titleStringId: Int,
  @StringRes messageStringId: Int,
  dismissible: Boolean = true,
) {
  // Resolves the title and message resources to strings before calling the String overload, which
  // needs them already resolved.
  TwoButtonDialog(
    onDismiss = onDismiss,
    onLeftButtonClick = onLeftButtonClick,
    rightButtonStringId = rightButtonStringId,
    onRightButtonClick = onRightButtonClick,
    leftButtonStringId = leftButtonStringId,
    titleString = stringResource(titleStringId),
    messageString = stringResource(messageStringId),
    dismissible = dismissible,
  )
}

@Composable
fun TwoButtonDialog(
  onDismiss: () -> Unit,
  @StringRes rightButtonStringId: Int,
  onRightButtonClick: () -> Unit,
  @StringRes leftButtonStringId: Int,
  onLeftButtonClick: () -> Unit,
  titleString: String,
  messageString: String,
  dismissible: Boolean = true,
) {
  // The right button goes in confirmButton and the left one in dismissButton, since Material 3
  // places the dismiss button before the confirm button. onLeftButtonClick is separate from
  // onDismiss; onDismiss runs only on a back press or outside tap, and only when dismissible is
  // true.
  AlertDialog(
    modifier = Modifier.testTag("TwoButtonDialog"),
    onDismissRequest = onDismiss,
    title = {
      Text(
        text = titleString,
        color = Color.Black,
        fontSize = 18.sp
      )
    },
    text = {
      Text(
        text = messageString,
        color = colorResource(id = R.color.gray),
        fontSize = 14.sp,
      )
    },
    confirmButton = {
      TextButton(
        onClick = onRightButtonClick,
        colors = ButtonDefaults.textButtonColors(
          contentColor = colorResource(id = R.color.status_blue_ui_text)
        ),
      ) {
        Text(text = stringResource(rightButtonStringId))
      }
    },
    dismissButton = {
      TextButton(
        onClick = onLeftButtonClick,
        colors = ButtonDefaults.textButtonColors(
          contentColor = colorResource(id = R.color.status_blue_ui_text)
        ),
      ) {
        Text(text = stringResource(leftButtonStringId))
      }
    },
    shape = RoundedCornerShape(2.dp),
    containerColor = Color.White,
    properties = DialogProperties(
      dismissOnBackPress = dismissible,
      dismissOnClickOutside = dismissible
    )
  )
}
