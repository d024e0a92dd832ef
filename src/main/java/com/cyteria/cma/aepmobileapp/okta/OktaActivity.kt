/*
 * Hosts the signed-in Compose UI and sends the user back to login when logout events arrive.
 * Dagger fills the injected fields in onCreate before setContent, which shows either a logout
 * message dialog or the navigation host, depending on the messaging extra of the launching intent.
 * EventBus delivers LogoutEvent and NavigateToLoginEvent only between onResume and onPause, and
 * both go to navigateToLogin. Social sign-in redirects reach the running instance through
 * onNewIntent and are passed to the listener in UriListenerHolder.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService
import com.cyteria.cma.aepmobileapp.application.CmaApplication
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountViewModel
import com.cyteria.cma.aepmobileapp.navigation.CmaNavHost
import com.cyteria.cma.aepmobileapp.service.ServiceContext
import com.cyteria.cma.aepmobileapp.ui.composable.SingleButtonDialog
import analytics.compose.LocalAnalyticsService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class OktaActivity : ComponentActivity() {

    /**
     * These four properties must be filled by the application component before setContent reads
     * them; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var oktaViewModel: OktaSignInViewModel

    @Inject
    lateinit var serviceContext: ServiceContext

    @Inject
    lateinit var myAccountViewModel: MyAccountViewModel

    @Inject
    lateinit var analyticsService: IAnalyticsService

    companion object {
        /**
         * SocialRedirectActivity sets this action on the intent it forwards, and onNewIntent acts
         * only on intents that carry it.
         */
        const val SOCIAL_REDIRECT_ACTION = "SocialRedirect"
    }

    private fun readLogoutMessaging(): LogoutMessaging {
        // If the extra is missing, this falls back to NO_MESSAGE, so a plain launch goes straight
        // to the navigation host.
        return if (this.intent.hasExtra("LOGOUT_MESSAGING_KEY")) {
            this.intent.getSerializableExtra("LOGOUT_MESSAGING_KEY") as LogoutMessaging
        } else LogoutMessaging.NO_MESSAGE
    }

    private fun navigateToLogin(
        targetNavigation: LogoutNavigation,
        targetMessaging: LogoutMessaging
    ) {
        // Only LEGACY_LOGIN leaves this screen; any other target is ignored and the activity stays
        // as it is.
        when (targetNavigation) {
            LogoutNavigation.LEGACY_LOGIN -> {
                // show login screen with message
                val intent = Intent(this, LoginActivityQtn::class.java)
                intent.putExtra("LOGOUT_MESSAGING_KEY", targetMessaging)
                intent.putExtra("LOGOUT_NAVIGATION_KEY", targetNavigation)
                // NEW_TASK with CLEAR_TASK empties the task, so the login activity becomes its
                // root and Back cannot return here; the messaging and navigation extras are passed
                // on for the login screen to use.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                overridePendingTransition(R.anim.no_animation, R.anim.finalizing_slide_in_left)
                finish()
            }

            else -> {
                // other navigation targets are not handled here
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as CmaApplication).applicationComponent.inject(this)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            CompositionLocalProvider(LocalAnalyticsService provides analyticsService) {
                Box(
                    modifier = Modifier
                        .safeDrawingPadding()
                ) {
                    // This is remembered so that dismissing the dialog causes recomposition. For
                    // example, with SESSION_INVALIDATED in the intent the session-expiration
                    // dialog shows; OK sets this to false and the same Box then renders
                    // CmaNavHost.
                    var showLoggedOutDialog by remember { mutableStateOf(true) }
                    // This reads this.intent, which onNewIntent does not replace, so the messaging
                    // of the launching intent decides the dialog.
                    val logoutMessaging = readLogoutMessaging()
                    // prevent display of behind-the-scenes navigation while message displays
                    if (
                        (logoutMessaging == LogoutMessaging.NO_SESSION ||
                                logoutMessaging == LogoutMessaging.SESSION_INVALIDATED) &&
                        showLoggedOutDialog
                    ) {
                        // SESSION_INVALIDATED and NO_SESSION differ only in their title and
                        // message strings; both dialogs close the same way.
                        if (logoutMessaging == LogoutMessaging.SESSION_INVALIDATED) {
                            SingleButtonDialog(
                                onDismiss = { showLoggedOutDialog = false },
                                onButtonClick = { showLoggedOutDialog = false },
                                titleStringId = R.string.popup_session_expiration_title,
                                messageStringId = R.string.popup_session_expiration_message,
                                buttonStringId = R.string.global_okay
                            )
                        } else {
                            // No session message
                            SingleButtonDialog(
                                onDismiss = { showLoggedOutDialog = false },
                                onButtonClick = { showLoggedOutDialog = false },
                                titleStringId = R.string.session_expired_title,
                                messageStringId = R.string.session_expired_message,
                                buttonStringId = R.string.global_okay
                            )
                        }
                    } else {
                        CmaNavHost(
                            oktaViewModel = oktaViewModel,
                            serviceContext = serviceContext,
                            myAccountViewModel = myAccountViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * EventBus calls this only while the activity is registered; the event's navigation and
     * messaging are forwarded unchanged.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        val targetNavigation = event.navigation
        val targetMessaging = event.messaging
        navigateToLogin(targetNavigation, targetMessaging)
    }

    /**
     * This event is handled the same way as onLogoutEvent.
     */
    @Subscribe
    fun onNavigateToLoginEvent(event: NavigateToLoginEvent) {
        val targetNavigation = event.navigation
        val targetMessaging = event.messaging
        navigateToLogin(targetNavigation, targetMessaging)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Other actions are ignored, and an intent without a data URI is dropped; the URI goes to
        // whatever listener UriListenerHolder holds at that moment, if one is set.
        if (intent.action == SOCIAL_REDIRECT_ACTION) {
            intent.data?.let { uri ->
                UriListenerHolder.listener?.invoke(uri)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the two calls paired, so events
        // posted while the activity is paused are not delivered to it.
        EventBus.getDefault().register(this)
    }
}
