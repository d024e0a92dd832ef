/*
 * Renders the registration step where a user finds their account by phone, address or account
 * number, showing whichever caller-supplied composable matches a saveable tab index.
 * FindAccountScreen places the explanation text, tab row and selected content inside the shared
 * step scaffold, which gets the UI state and calls onNavigateToNextStep on API success. When the
 * state is a failure, a two-button dialog is drawn over the screen. Its retry button clears
 * address results only while the address tab is selected, and its other button opens the dialer
 * with the support number.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountPageViewEvent
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator
import com.cyteria.cma.aepmobileapp.ui.composable.TwoButtonDialog

/**
 * Selected and unselected content colors use the same resource, so a selected tab differs only by
 * its bold label and the row's indicator.
 */
@Composable
private fun CMATab(
    selected: Boolean,
    onClick: () -> Unit,
    textId: Int,
    modifier: Modifier = Modifier
){

     val fontWeight = if( selected ){
         FontWeight.Bold
     } else {
         FontWeight.Normal
     }

    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .testTag( "RegistrationAccountNumberTab"),
        text = {
            Text(
                text = stringResource( textId),
                fontSize = 18.sp,
                fontWeight = fontWeight
            )
        },
        selectedContentColor = colorResource(R.color.select_tab_text),
        unselectedContentColor = colorResource(R.color.select_tab_text)
    )
}

@Composable
fun FindAccountScreen(
    uiState: UiState,
    onBackPressed: () -> Unit,
    onDispose: () -> Unit,
    phoneTabContent: @Composable () -> Unit,
    addressTabContent: @Composable () -> Unit,
    accountTabContent: @Composable () -> Unit,
    onNavigateToNextStep: () -> Unit,
    resetAddressSearch: () -> Unit
) {

    // rememberSaveable keeps the chosen tab across recomposition and configuration changes, and it
    // starts at 0, the phone tab.
    val tabIndex = rememberSaveable { mutableIntStateOf(0) }
    val darkBlue = colorResource(R.color.cma_tab_bar_color )

    CMAScaffoldingWithHeaderAndStepIndicator(
        uiState = uiState,
        headerResourceId = R.string.register,
        currentStep = 2,
        maxSteps = 6,
        titleStringId = R.string.additional_verification_step_title,
        onBackPressed = onBackPressed,
        onDispose = onDispose,
        onApiSuccess = onNavigateToNextStep,
        screenViewEvent = FindAccountPageViewEvent()
    ) {
        Text(
            text = stringResource(R.string.find_account_info),
            modifier = Modifier.padding(
                start = 30.dp,
                top = 0.dp,
                end = 30.dp,
                bottom = 11.dp,
            ),
            color = colorResource(R.color.cardTextColor),
            fontSize = 16.sp
        )

        // A transparent container and an empty divider leave the 3dp indicator as the only visual
        // mark of the selected tab.
        TabRow(
            selectedTabIndex = tabIndex.intValue,
            containerColor = Color.Transparent,
            contentColor = darkBlue,
            indicator = { tabPositions ->
                if (tabIndex.intValue < tabPositions.size) {
                    // The guard above avoids indexing past tabPositions. With three tabs, only
                    // indexes 0, 1 and 2 draw an indicator.
                    TabRowDefaults.Indicator(
                        modifier = with(TabRowDefaults) {
                            Modifier.tabIndicatorOffset(tabPositions[tabIndex.intValue])
                        },
                        height = 3.dp,
                        color = darkBlue
                    )
                }
            },
            divider = {},
            tabs = {
                CMATab(
                    selected = tabIndex.intValue == 0,
                    onClick = { tabIndex.intValue = 0 },
                    textId = R.string.find_account_phone,
                    modifier = Modifier
                        .testTag( "RegistrationPhoneNumberTab")
                )

                CMATab(
                    selected = tabIndex.intValue == 1,
                    onClick = { tabIndex.intValue = 1 },
                    textId = R.string.find_account_address,
                    modifier = Modifier
                        .testTag( "RegistrationAddressTab")
                )

                CMATab(
                    selected = tabIndex.intValue == 2,
                    onClick = { tabIndex.intValue = 2 },
                    textId = R.string.find_account_account_number,
                    modifier = Modifier
                        .testTag( "RegistrationAccountNumberTab")
                )
            }
        )
        // The when has no else branch, so any index other than 0, 1 or 2 would show no content.
        // The tab clicks only ever set those three values.
        when (tabIndex.intValue) {
            0 -> phoneTabContent()
            1 -> addressTabContent()
            2 -> accountTabContent()
        }
    }

    // The dialog sits outside the scaffold content and is shown on top of it only while uiState is
    // a Failure.
    if (uiState is UiState.Failure) {

        val context = LocalContext.current
        // The number is read here because stringResource is composable and cannot be called inside
        // the click lambda below.
        val supportPhoneNumber = stringResource(R.string.company_support_phone_number)


        // This state exists only while the failure branch is composed. When uiState leaves Failure
        // it is discarded, so a later failure shows the dialog again.
        val showDialog = rememberSaveable { mutableStateOf(true) }

        if (showDialog.value) {
            // The message comes from the failure's errorMessageId, and each button also hides the
            // dialog.
            TwoButtonDialog(
                onDismiss = { showDialog.value = false },
                titleStringId = R.string.unable_to_verify_account,

                onRightButtonClick = {
                    // If address tab then clear the previous results
                    if (tabIndex.intValue == 1) {
                        // Only the address tab keeps earlier search results, so the other tabs
                        // skip the reset on retry.
                        resetAddressSearch()
                    }
                    showDialog.value = false
                },
                rightButtonStringId = R.string.try_again,
                leftButtonStringId = R.string.login_call_contact_us,

                onLeftButtonClick = {
                    showDialog.value = false
                    context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$supportPhoneNumber")
                        )
                    )
                },
                messageStringId = uiState.errorMessageId
            )
        }
    }
}
