// Stand-in for the Okta auth client's configuration (minified name w0.o_2; not served by any
// registry): the app's client id and the scopes it asks for (space separated).
package w0

class o_2(val clientId: String, val scopes: String)
