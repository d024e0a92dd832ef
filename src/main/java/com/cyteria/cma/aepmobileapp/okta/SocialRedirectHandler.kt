/*
 * Passes an auth redirect URI straight to the view model's processAuthRedirect.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.net.Uri

internal class SocialRedirectHandler(private val viewModel: OktaSignInViewModel) {
    fun redirect(uri: Uri) = viewModel.processAuthRedirect(uri)
}
