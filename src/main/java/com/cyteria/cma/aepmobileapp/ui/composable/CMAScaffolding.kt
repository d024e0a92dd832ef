/*
 * Builds the shared screen frame: a white top app bar with a title and an optional back arrow,
 * over a padded white content column, plus overlays driven by a UiState. The two header variants
 * each wrap the caller's content with one extra element and pass every other argument down a
 * layer, so all three end in CMAScaffolding. That base layer logs the screen-view event on entry
 * and runs onDispose on exit. It shows a progress dialog while loading and an error dialog on
 * error, and calls onApiSuccess when the state becomes Empty.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.compose.LocalAnalyticsService
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService
import com.cyteria.cma.aepmobileapp.network.UiState

@Composable
fun CMAScaffolding(
    uiState: UiState = UiState.Idle,
    @StringRes titleStringId: Int,
    onBackPressed: (() -> Unit)? = null,
    onDispose: () -> Unit = {},
    onApiSuccess: () -> Unit = {},
    showNavigationButton: Boolean = true,
    screenViewEvent: AnalyticsEvent? = null,
    content: @Composable () -> Unit
) {
    val analyticsService: IAnalyticsService = LocalAnalyticsService.current
    // The BackHandler is registered only when a back callback is given. Without one, the system
    // back behaviour is left as it is.
    onBackPressed?.let {
        BackHandler { it() }
    }

    // Keyed on Unit, so the event is logged once when the scaffold enters composition, not on
    // every recomposition, and the caller's onDispose runs once when it leaves.
    DisposableEffect(Unit) {
        screenViewEvent?.let {
            analyticsService.logEvent(it)
        }
        onDispose {
            onDispose()
        }
    }

    // The arrow appears only when a back callback exists and showNavigationButton is true;
    // otherwise the app bar gets an empty slot. For example, with a callback set and
    // showNavigationButton false, no icon shows, but the BackHandler above still handles system
    // back.
    val navigationButtonContent: @Composable () -> Unit =
        if (onBackPressed == null || !showNavigationButton) {
            {}
        } else {
            {
                IconButton(
                    modifier = Modifier.testTag("navigationIcon"),
                    onClick = onBackPressed
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowLeft, null, Modifier.size(36.dp)
                    )
                }
            }
        }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        topBar = {
            val customTopAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                titleContentColor = colorResource(id = R.color.top_app_bar_color)
            )
            TopAppBar(
                title = { Text(text = stringResource(id = titleStringId), fontSize = 22.sp) },
                navigationIcon = navigationButtonContent,
                colors = customTopAppBarColors
            )
        }
    ) { innerPadding ->
        val padding = innerPadding
        Column(
            Modifier
                .background(Color.White)
                .padding(padding)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            content()
        }
    }
    // The dialogs are emitted after the Scaffold, so they overlay it. States other than Loading,
    // Empty and Error add nothing here.
    if (uiState is UiState.Loading) {
        ProgressDialog(uiState.loadingMessageId)
    }
    if (uiState is UiState.Empty) {
        // Keyed on Unit, so onApiSuccess runs once each time the Empty branch enters composition.
        // It runs again only if the state leaves Empty and later returns.
        LaunchedEffect(Unit) {
            onApiSuccess()
        }
    }
    if (uiState is UiState.Error) {
        ApiErrorDialog(uiState)
    }
}

/**
 * Puts a bold white header banner on the header colour above the caller's content. All other
 * arguments pass through unchanged to CMAScaffolding.
 */
@Composable
fun CMAScaffoldingWithHeader(
    uiState: UiState = UiState.Idle,
    @StringRes headerResourceId: Int,
    @StringRes titleStringId: Int,
    onBackPressed: (() -> Unit)? = null,
    onDispose: () -> Unit = {},
    onApiSuccess: () -> Unit = {},
    showNavigationButton: Boolean = true,
    screenViewEvent: AnalyticsEvent? = null,
    content: @Composable () -> Unit
) {
    // The arguments are passed by position, so their order must match CMAScaffolding's parameter
    // list. Only content is named.
    CMAScaffolding(
        uiState, titleStringId, onBackPressed, onDispose,
        onApiSuccess, showNavigationButton, screenViewEvent, content = {
            Text(
                text = stringResource(id = headerResourceId),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.header_title_color))
                    .padding(start = 30.dp, top = 24.dp, end = 30.dp, bottom = 24.dp),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            content()
        })
}

/**
 * Places a StepIndicator between the header and the caller's content. StepIndicator receives
 * maxSteps before currentStep, the reverse of this function's parameter order.
 */
@Composable
fun CMAScaffoldingWithHeaderAndStepIndicator(
    uiState: UiState = UiState.Idle,
    @StringRes headerResourceId: Int,
    currentStep: Int,
    maxSteps: Int,
    @StringRes titleStringId: Int,
    onBackPressed: (() -> Unit)? = null,
    onDispose: () -> Unit = {},
    onApiSuccess: () -> Unit = {},
    showNavigationButton: Boolean = true,
    screenViewEvent: AnalyticsEvent? = null,
    content: @Composable () -> Unit
) {
    CMAScaffoldingWithHeader(
        uiState, headerResourceId, titleStringId, onBackPressed,
        onDispose, onApiSuccess, showNavigationButton, screenViewEvent, content = {
            StepIndicator(
                maxSteps,
                currentStep,
                modifier = Modifier.padding(top = 32.dp, bottom = 27.dp)
            )
            content()
        })
}
