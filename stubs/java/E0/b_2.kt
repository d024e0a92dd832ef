// Stand-in for the Okta IDX client's flow factory (minified name E0.b_2; not served by any
// registry): b_2.c_3.a(client, redirectUri, extraParameters) starts a sign-in (see
// InteractionCodeFlow); nothing is sent until the flow's first step.
package E0

import com.okta.authfoundation.client.OidcClientResult
import com.okta.idx.kotlin.client.InteractionCodeFlow
import w0.m_2

class b_2 private constructor(client: m_2, redirectUri: String, extraParameters: Map<String, String>) :
    InteractionCodeFlow(client, redirectUri, extraParameters) {

    companion object c_3 {
        suspend fun a(client: m_2, redirectUri: String, extraParameters: Map<String, String>): OidcClientResult<b_2> =
            OidcClientResult.Success(b_2(client, redirectUri, extraParameters))
    }
}
