/*
 * Each proof field is held as local state, and the request map is rebuilt from those fields on
 * every recomposition, so Continue is enabled exactly when at least one proof is complete. The
 * scaffolding receives onNavigateToNextStep as onApiSuccess and resetState as onDispose. A Failure
 * state adds ErrorView, whose reinitialize also calls resetState.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import account.FoundAccount
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.utils.DateUtils2

/**
 * Step 4 of 6: the user proves access to the selected account with any of the SSN's last four
 * digits, date of birth, driver's license (number and state) or last bill amount. Verify hands the
 * filled fields, under the keys the access request uses, with the account code to onVerify.
 */
@Composable
fun ConfirmAccessScreen(
    uiState: UiState,
    onBackPressed: () -> Unit,
    selectedAccount: FoundAccount,
    usStateList: List<UsState>,
    onVerify: (Map<String, String>, String) -> Unit,
    onNavigateToNextStep: () -> Unit,
    resetState: () -> Unit,
) {
    // rememberSaveable keeps the typed values across configuration changes such as rotation.
    var ssn by rememberSaveable { mutableStateOf("") }
    var dob by rememberSaveable { mutableStateOf("") }
    var license by rememberSaveable { mutableStateOf("") }
    var licenseState by rememberSaveable { mutableStateOf("") }
    var billAmount by rememberSaveable { mutableStateOf("") }
    // Only remembered, not saved, so the state menu starts closed after recreation.
    var stateMenuOpen by remember { mutableStateOf(false) }

    // Only complete proofs become entries, under the keys the access request expects; an empty map
    // keeps Continue disabled.
    val fields = buildMap {
        // The SSN counts only with exactly four digits; with three, no entry is added.
        if (ssn.length == 4) put("ssn", ssn)
        // Any non-blank date counts, however partial, and is sent after DateUtils2.normalizeDate.
        if (dob.isNotBlank()) put("dob", DateUtils2.normalizeDate(dob))
        // The license number and state are added together or not at all; a number without a chosen
        // state adds neither key.
        if (license.isNotBlank() && licenseState.isNotBlank()) {
            put("driversLicense", license)
            put("driversLicenseStateCode", licenseState)
        }
        // Only text that parses as a Double is sent. It is formatted with two decimals in
        // Locale.ROOT, so the separator is always a dot: 45.5 becomes 45.50 and 12 becomes 12.00.
        // Text such as 1.2.3 fails to parse and adds no entry.
        billAmount.toDoubleOrNull()?.let { put("billAmount", String.format(java.util.Locale.ROOT, "%.2f", it)) }
    }

    CMAScaffoldingWithHeaderAndStepIndicator(
        uiState = uiState,
        headerResourceId = R.string.register,
        currentStep = 4,
        maxSteps = 6,
        titleStringId = R.string.confirm_your_acount,
        onBackPressed = onBackPressed,
        onDispose = resetState,
        onApiSuccess = onNavigateToNextStep,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The masked address is shown only when the account has one.
            selectedAccount.maskedAddress?.let {
                Text(text = it, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            // The regex matches every non-digit character.
            CMATextField(
                value = ssn, onValueChange = { ssn = it },
                placeholder = R.string.confirm_access_ssn_last_four,
                keyboardType = KeyboardType.NumberPassword, maxInputLength = 4,
                replacePattern = Regex("[^\\d]"), isRequired = false,
            )
            // The date is free text here; it is converted only when the map is built.
            CMATextField(
                value = dob, onValueChange = { dob = it },
                placeholder = R.string.confirm_access_date_of_birth,
                keyboardType = KeyboardType.Number, maxInputLength = 10, isRequired = false,
            )
            CMATextField(
                value = license, onValueChange = { license = it },
                placeholder = R.string.confirm_access_drivers_license, isRequired = false,
            )
            // The state is picked from usStateList rather than typed. The button shows the chosen
            // abbreviation, or the prompt until one is picked.
            Box {
                TextButton(onClick = { stateMenuOpen = true }) {
                    Text(licenseState.ifBlank { stringResource(R.string.confirm_access_license_state) })
                }
                // The menu lists full state names. A pick stores the abbreviation, which is what
                // is sent as driversLicenseStateCode, and closes the menu.
                DropdownMenu(expanded = stateMenuOpen, onDismissRequest = { stateMenuOpen = false }) {
                    usStateList.forEach { state ->
                        DropdownMenuItem(
                            text = { Text(state.full) },
                            onClick = {
                                licenseState = state.abbreviation
                                stateMenuOpen = false
                            },
                        )
                    }
                }
            }
            ConfirmAccessSingletons.amountField {
                CMATextField(
                    value = billAmount, onValueChange = { billAmount = it },
                    placeholder = R.string.confirm_access_last_bill_amount,
                    keyboardType = KeyboardType.Decimal, replacePattern = Regex("[^\\d.]"),
                    isRequired = false,
                )
            }
            // fields is rebuilt on each recomposition, so a tap sends the values current at that
            // moment; a missing account code is sent as an empty string.
            CMAButton(
                buttonTextId = R.string.cma_auth_android_continue,
                onClick = { onVerify(fields, selectedAccount.accountCode.orEmpty()) },
                enabled = fields.isNotEmpty(),
            )
        }
    }
    // ErrorView is shown only for a Failure state; its reinitialize is the same resetState that is
    // given as onDispose.
    if (uiState is UiState.Failure) {
        ErrorView(reinitialize = resetState)
    }
}
