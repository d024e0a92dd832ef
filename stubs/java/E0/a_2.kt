// Stand-in for the Okta IDX client's redirect result (minified name E0.a_2; not served by any
// registry): a_3 an error (a() message, b() exception if any), b_2 a next IDX response, c tokens.
package E0

import F0.r_2
import z0.d_2

sealed class a_2 {

    class a_3(private val message: String, private val exception: Exception?) : a_2() {
        fun a(): String = message

        fun b(): Exception? = exception
    }

    class b_2(private val response: r_2) : a_2() {
        fun a(): r_2 = response
    }

    class c(private val token: d_2) : a_2() {
        fun a(): d_2 = token
    }
}
