/*
 * Forwards an incoming redirect URI to OktaActivity under SOCIAL_REDIRECT_ACTION, then finishes
 * itself.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SocialRedirectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(this, OktaActivity::class.java).apply {
            action = OktaActivity.SOCIAL_REDIRECT_ACTION
            // CLEAR_TOP with SINGLE_TOP reuses an existing OktaActivity, which then receives the
            // URI through onNewIntent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            data = getIntent().data
        }
        startActivity(intent)
        finish()
    }
}
