/*
 * Builds a PKCE pair: the verifier is 32 random bytes, base64url-encoded, and the challenge is the
 * SHA-256 of the verifier's ASCII bytes, encoded the same way.
 */
package pkce

import okio.ByteString
import java.security.MessageDigest
import java.security.SecureRandom

internal object PkceHelper {
    /**
     * removeSuffix drops a single '='. Both inputs here are 32 bytes, which encode to 44
     * characters with one pad, leaving 43.
     */
    private fun encodeBase64Url(source: ByteArray) =
        ByteString.of(*source).base64Url().removeSuffix("=")

    fun computeCodeChallenge(codeVerifier: String): String =
        encodeBase64Url(
            MessageDigest.getInstance("SHA-256")
                .apply {
                    val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                    update(bytes, 0, bytes.size)
                }.digest(),
        )

    fun generateCodeVerifier(): String = encodeBase64Url(
        ByteArray(32).apply { SecureRandom().nextBytes(this) },
    )
}
