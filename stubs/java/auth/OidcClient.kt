// Stand-in for the sign-in SDK's OIDC client type, as the token validator interfaces in
// com.okta.authfoundation.client name it; they only pass it through, so it has no members.
package auth

class OidcClient
