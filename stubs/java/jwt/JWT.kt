// Stand-in for the sign-in SDK's parsed JWT type, as the token validator interfaces in
// com.okta.authfoundation.client name it; they only pass it through, so it has no members.
package jwt

class JWT
