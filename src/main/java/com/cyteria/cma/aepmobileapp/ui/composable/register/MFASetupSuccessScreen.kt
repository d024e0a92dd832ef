/*
 * Renders a confirmation screen inside the shared header scaffold. It shows a bold success
 * subtitle beside a check icon, then grey explanatory text, then an OK button. The single
 * goToMyAccount callback is wired to both the scaffold's back action and the button, so either one
 * leaves the screen the same way. The screen keeps no state of its own, and every string, color
 * and drawable comes from resources.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeader

@Composable
fun MFASetupSuccessScreen(goToMyAccount: () -> Unit) {
    // Header and title are given as string resource IDs, and the trailing lambda supplies the body
    // handed to the scaffold.
    CMAScaffoldingWithHeader(
        headerResourceId = R.string.security_title,
        titleStringId = R.string.mfa_setup_progressbar,
        onBackPressed = goToMyAccount) {
        // A 25dp gap above the content, matched by the 25dp spacer before the button.
        Spacer(modifier = Modifier.height(25.dp))
        // Spans the full width with a 30dp inset on each side and no vertical padding, so the
        // children stack from the top-left.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 30.dp,
                    top = 0.dp,
                    end = 30.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The subtitle sits in a fixed 70dp by 24dp box, so the check icon always starts
                // 70dp from the row's left edge.
                Text(text = stringResource(R.string.mfa_setup_code_success_subtitle),
                    modifier = Modifier
                        .height(24.dp)
                        .width(70.dp),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp


                )
                // A null contentDescription makes accessibility services skip the icon, so the
                // subtitle alone conveys success.
                Image(
                    painter = painterResource(id = R.drawable.arrows_circle_checked),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp),

                    )
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The height is fixed at 32dp, while the width follows the text.
                Text(
                    text = stringResource(R.string.mfa_setup_code_success_text),
                    modifier = Modifier
                        .height(32.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.grey)

                )
            }
            Spacer(modifier = Modifier.height(25.dp))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                    // The button sits in its own start-aligned row, so it lines up with the texts
                    // at the left instead of being centered.
                    CMAButton(
                        buttonTextId = R.string.disclosure_button_ok,
                        onClick = goToMyAccount
                    )


            }
        }
    }
}
