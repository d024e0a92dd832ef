/*
 * Draws the login screen from the caller's UiState and Okta remediation and sends user actions
 * back through the supplied callbacks. When a remediation is present, rendering is handed to
 * RemediationComposable together with the callbacks and the shared mutable fields. One lambda
 * passed there starts the drawer activity in a fresh task. Without a remediation, the screen shows
 * a scrolling background with the logo, and the UiState subtype decides what appears on top: a
 * progress dialog, an error dialog, a one-time completion callback or an error view.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.login

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.OpcoLogo
import com.cyteria.cma.aepmobileapp.ui.composable.ProgressDialog
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.RemediationComposable
import okta.model.Remediation

@Composable()
fun LoginScreen(
    uiState: UiState,
    remediation: Remediation?,
    userId: MutableState<String>,
    emailAddress: MutableState<String>,
    rememberMe: MutableState<Boolean>,
    isReEnrollment: Boolean,
    onLoginComplete: () -> Unit,
    onForgotUsername: () -> Unit,
    onMFASetupComplete: () -> Unit,
    onRegister: () -> Unit,
    onResendCode: (Remediation) -> Unit,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onChangeRemediation: (Remediation) -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit,
    serviceContext: ServiceContext
) {

    // The Context is read here during composition because LocalContext cannot be read inside the
    // plain lambda below, which runs later.
    val mContext = LocalContext.current

    //if remediation is not null move forward to login flow state machine UI screens
    if (remediation != null) {
        // Arguments are positional, so their order must match RemediationComposable's parameter order
        // exactly; reordering silently wires the wrong callbacks.
        RemediationComposable(
            uiState,
            remediation,
            onHandleRemediation,
            onChangeRemediation,
            onHandleRemediation,
            {

                // The drawer parameters travel under a string key, so the receiving activity must
                // read exactly that key.
                val intent= Intent(mContext,DrawerActivityQtn::class.java)
                intent.putExtra("ACTIVITY_PARAMETER_KEY",serviceContext.drawerParams)

                // NEW_TASK together with CLEAR_TASK discards the existing task stack, including
                // this login activity, so Back from the drawer cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mContext.startActivity(intent)
            },
            onForgotUsername,
            onMFASetupComplete,
            onResendCode,
            onRegister,
            userId,
            emailAddress,
            rememberMe,
            popNavigation,
            isReEnrollment,
            reinitialize
        )
    } else {

        // FillBounds stretches the background to the box's full size, ignoring its aspect ratio,
        // and verticalScroll lets the content scroll on short screens.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .paint(
                    painterResource(id = R.drawable.qtn_background_resource),
                    contentScale = ContentScale.FillBounds
                )
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {

                OpcoLogo(
                    modifier = Modifier
                        .padding(top = 60.dp, bottom = 30.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                )

            }

        }

        // These state checks are separate ifs drawn after the Box, so any dialog or view they add
        // is composed over the background.
        if (uiState is UiState.Loading) {
            ProgressDialog(messageStringId = uiState.loadingMessageId)
        }

        if (uiState is UiState.Error) {
            ApiErrorDialog(uiState)
        }

        //Empty state means login finished; notify the caller once
        if (uiState is UiState.Empty) {
            // Keying on Unit runs onLoginComplete once while this branch stays in composition; if
            // the state leaves Empty and later returns, the effect starts again and the callback
            // fires a second time.
            LaunchedEffect(Unit){
                onLoginComplete()
            }

        }
        if (uiState is UiState.Failure) {
            // ErrorView receives reinitialize, the same callback that is passed last to
            // RemediationComposable.
            ErrorView(reinitialize)
        }


    }

}
