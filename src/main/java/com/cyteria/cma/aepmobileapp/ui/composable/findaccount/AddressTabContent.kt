/*
 * Renders the address search tab as Compose UI driven entirely by its parameters. The caller owns
 * the query text, loading flag, result list and selected address, and this code only reports user
 * actions back through callbacks. AddressTabContent shows one of three states: a confirmation view
 * when an address is selected, a spinner while loading, or a result list under a non-empty query.
 * Tapping a result card sends its Address up through onAddressSelected. The confirmation view
 * appears only once the caller passes that address back as a non-null selectedAddress. The help
 * dialog's open flag is the only state held here.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import account.Address
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.Link
import com.cyteria.cma.aepmobileapp.ui.composable.LinkedText
import com.cyteria.cma.aepmobileapp.ui.composable.SingleButtonDialog
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink

/**
 * Shows one search result as a two-row card: a check icon beside the bold street line, then city,
 * state code and ZIP. The second row is indented 32dp, the 24dp icon plus the 8dp spacer, so it
 * lines up under the street text. The whole card is clickable and hands back the same Address it
 * was given, so the caller needs no index lookup.
 */
@Composable
fun AddressCard(
    address: Address,
    onClick: (Address) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = true, onClick = { onClick(address) })
            .padding(8.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(R.drawable.checked),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "${address.line1}",
                color = colorResource(R.color.CMATextBlack),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Row(verticalAlignment = Alignment.Top) {
            Spacer(Modifier.width(32.dp))
            Text(
                "${address.city}, ${address.stateCode} ${address.zipCode}",
                color = colorResource(R.color.CMATextBlack),
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Lists addresses lazily, with the localized address header pinned at the top by stickyHeader;
 * stickyHeader needs the experimental foundation opt-in. The 40dp bottom padding leaves room for
 * the help link that AddressTabContent draws at the bottom of the same Box.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AddressResultList(
    addresses: List<Address>,
    onAddressSelected: (Address) -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        stickyHeader {
            Text(
                stringResource(R.string.address),
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorResource(R.color.CMATextGrey),
            )
        }
        // Each card gets a test tag built from its position, so the third address is tagged
        // addressItem[2]. Reordering the list changes which address a tag points to.
        itemsIndexed(addresses) { index, address ->
            AddressCard(
                modifier = Modifier.testTag("addressItem[$index]"),
                address = address,
                onClick = onAddressSelected
            )
        }
    }
}


/**
 * Confirmation screen for a chosen address, with a heading, instructions, the address on two
 * lines, a link back to search and a Continue button. It keeps no state of its own and passes both
 * actions on with the address it was given.
 */
@Composable
private fun AddressSelectedView(
    address: Address,
    onResetSearch: () -> Unit,
    onContinue: (Address) -> Unit,
) {
    Column(
        modifier = Modifier.padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            stringResource(R.string.accountAddress),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.CMATextDarkGrey),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            stringResource(R.string.verifyAddress),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.CMATextDarkGrey),
            fontSize = 16.sp,
        )
        Text(
            "${address.line1}\n${address.city}, ${address.stateCode} ${address.zipCode}",
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.CMATextDarkGrey),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // Only the try-a-search phrase inside the not-your-address sentence is a link. Its click
        // ignores the link data and just calls onResetSearch.
        LinkedText(
            text = stringResource(R.string.notYourAddress),
            links = listOf(
                Link(
                    text = stringResource(R.string.tryASearch),
                    data = "",
                    onClick = { onResetSearch() }
                ),
            ),
        )
        // Takes the height left over in the Column, which pushes the Continue button to the
        // bottom.
        Spacer(Modifier.weight(1f))
        CMAButton(R.string.continueText, {
            onContinue(address)
        })
    }
}

/**
 * Checks its inputs in priority order: a non-null selectedAddress wins over everything, then
 * loading, then results. With no selection, no loading and an empty value, only the text field
 * shows. With a non-empty query and an empty list, the bordered box shows just the header and no
 * help link.
 */
@Composable
fun AddressTabContent(
    loading: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onResetSearch: () -> Unit,
    onContinue: (Address) -> Unit,
    addressList: List<Address>,
    onAddressSelected: (Address) -> Unit,
    selectedAddress: Address?
) {
    if (selectedAddress != null) {
        AddressSelectedView(
            address = selectedAddress,
            onResetSearch = onResetSearch,
            onContinue = onContinue,
        )
    } else {
        Column(modifier = Modifier.padding(30.dp, 10.dp, 30.dp, 30.dp)) {
            CMATextField(value, onValueChange, R.string.addressPlaceholder)
            // The spinner block and the result box both have a border rounded only at the bottom
            // corners, and each is drawn directly beneath the text field.
            if (loading) {
                Column(
                    modifier = Modifier
                        .border(
                            BorderStroke(1.dp, color = colorResource(R.color.CMAStroke)),
                            shape = RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp),
                        )
                        .padding(12.dp),
                ) {
                    Text(
                        stringResource(R.string.searching),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp, 0.dp, 8.dp, 0.dp),
                        color = colorResource(R.color.CMATextDarkGrey),
                        fontSize = 16.sp,
                    )
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(top = 45.dp, bottom = 45.dp)
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(R.color.CMAStroke),
                    )
                }
            } else {
                if (value.isNotEmpty()) {
                    // showHelpDialog is remembered inside the non-empty-query branch, so it lives
                    // only while that branch is composed. Clearing the query or starting a load
                    // drops the flag, and the dialog is closed when the branch comes back.
                    var showHelpDialog by remember { mutableStateOf(false) }
                    Box(
                        modifier = Modifier
                            .border(
                                BorderStroke(1.dp, color = colorResource(R.color.CMAStroke)),
                                shape = RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp),
                            )
                            .padding(12.dp, 12.dp, 12.dp, 0.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        AddressResultList(addressList, onAddressSelected)
                        // The help link sits at the box's bottom-left only when there are results,
                        // so an empty result list offers no way to open the dialog.
                        if (addressList.isNotEmpty()) {
                            TextLink(
                                R.string.cantFindAnswer,
                                { showHelpDialog = true },
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(8.dp, 0.dp, 8.dp, 8.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold)
                        }
                    }
                    if (showHelpDialog) {
                        // The Context is read here, during composition, because the link's onClick
                        // runs outside composition, where LocalContext.current cannot be read.
                        val context: Context = LocalContext.current
                        // Dismissing the dialog and pressing its single button both just close it,
                        // and the title slot is left empty. The dial link passes its data string,
                        // received as it, to Intent.ACTION_DIAL. That intent opens the phone
                        // dialer with the number filled in but does not place the call.
                        SingleButtonDialog(
                            onDismiss = { showHelpDialog = false },
                            onButtonClick = { showHelpDialog = false },
                            title = {},
                            text = {
                                LinkedText(
                                    text = stringResource(R.string.singleAddressError),
                                    links = listOf(
                                        Link(
                                            text = "800.555.0100",
                                            data = "tel:1-800-555-0100",
                                            onClick = {
                                                context.startActivity(
                                                    Intent(
                                                        Intent.ACTION_DIAL,
                                                        Uri.parse(it)
                                                    )
                                                )
                                            }
                                        ),
                                    ),
                                )
                            },
                            buttonStringId = R.string.gotIt,
                        )
                    }
                }
            }
        }
    }
}
