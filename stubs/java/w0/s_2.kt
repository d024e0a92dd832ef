// Stand-in for the Okta auth client's Android storage handle (minified name w0.s_2; not served by
// any registry), made from the app context by s_2.b.a(context) and handed to u0.a_2.a_5.k.
package w0

import android.content.Context

class s_2 private constructor(val context: Context) {

    companion object b {
        fun a(context: Context): s_2 = s_2(context.applicationContext)
    }
}
