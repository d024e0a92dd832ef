/*
 * Shows a step of a multi-step flow where the user picks one of the found accounts.
 * SelectAccountScreen places a bold title, explanatory text, a scrolling list of account rows and
 * a closing link inside a scaffold with a step indicator. Tapping a row passes that account to
 * onAccountSelected and then calls onNavigateToNextStep. The closing link and the back action both
 * go to onBackPressed. The screen keeps no state of its own, and every row comes from the caller's
 * accountList.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import account.FoundAccount
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink

/**
 * An empty accountList shows only the texts and the link, with no rows and no dividers.
 */
@Composable
fun SelectAccountScreen(
    accountList: List<FoundAccount>,
    onBackPressed: () -> Unit,
    onAccountSelected: (FoundAccount) -> Unit,
    onNavigateToNextStep: () -> Unit,
) {
    // The indicator shows this screen as step 3 of 6.
    CMAScaffoldingWithHeaderAndStepIndicator(
        headerResourceId = R.string.select_account_header_text,
        currentStep = 3,
        maxSteps = 6,
        titleStringId = R.string.password_error_header,
        onBackPressed = onBackPressed) {
        Text(
            text = stringResource(id = R.string.select_account_content_title),
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            color = colorResource(id = R.color.celtic_blue),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(id = R.string.select_account_text),
            modifier = Modifier.padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 16.dp),
            color = colorResource(id = R.color.external_link_text_color),
            fontSize = 14.sp
        )

        LazyColumn {
            // The index is used both for each row's test tag and for deciding where the closing
            // divider goes.
            itemsIndexed(accountList) { index, item ->
                Divider(color = colorResource(id = R.color.lightGrey), thickness = 1.dp)
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .clickable {
                            // The selection is reported before navigation is requested, so the
                            // caller learns which account was picked before it moves on.
                            onAccountSelected(item)
                            onNavigateToNextStep()
                        }
                        .testTag("accountItem[$index]")
                        .padding(
                            start = 30.dp,
                            top = 12.dp,
                            end = 30.dp,
                            bottom = 12.dp
                        )
                ) {
                    // maskedAddress may be null, and then the row shows only the arrow icon.
                    item.maskedAddress?.let {
                        Text(
                            text = it,
                            fontSize = 18.sp,
                            color = colorResource(id = R.color.celtic_blue)
                        )
                    }
                    // With fill set to true, this spacer takes all the leftover width, which
                    // pushes the icon to the right edge.
                    Spacer(modifier = Modifier.weight(1f, true))
                    // A null contentDescription makes accessibility services treat the arrow as
                    // decorative.
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = colorResource(id = R.color.external_link_text_color)
                    )
                }
                // Only the last row gets a bottom border: with 3 accounts, index 2 equals
                // lastIndex 2.
                if (index == accountList.lastIndex) {
                    Divider(color = colorResource(id = R.color.lightGrey), thickness = 1.dp)
                }
            }
        }
        // The link uses the same callback as the back action.
        TextLink(
            textId = R.string.select_account_text_link,
            onClick = onBackPressed,
            modifier = Modifier.padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
