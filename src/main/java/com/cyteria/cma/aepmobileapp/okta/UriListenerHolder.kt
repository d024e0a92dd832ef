/*
 * Process-wide slot for one optional Uri callback; assigning replaces the earlier one.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.net.Uri

object UriListenerHolder {
    var listener: ((Uri) -> Unit)? = null
}
