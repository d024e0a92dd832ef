// Stand-in for the Okta auth client's global setup (minified name u0.a_2; not served by any
// registry): k keeps the storage handle the app starts the client with. The stand-in client keeps
// no tokens of its own, so nothing else reads it.
package u0

import w0.s_2

class a_2 private constructor() {

    companion object a_5 {
        @Volatile
        var storage: s_2? = null
            private set

        fun k(storage: s_2) {
            this.storage = storage
        }
    }
}
