/*
 * Both suspend functions move to the default dispatcher for the random and hashing work. A caller
 * passes the verifier it got back into createCodeChallenge unchanged.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * PKCE (RFC 7636) with the S256 method: a random base64url verifier and the base64url SHA-256 of
 * it as the challenge.
 */
internal class PkceDataGeneratorImpl @Inject constructor(
    private val dispatchersProvider: DispatchersProvider
) : PkceDataGenerator {

    override suspend fun generateCodeVerifier(): String = withContext(dispatchersProvider.default) {
        // 32 bytes give a 43-character base64url verifier without padding.
        val bytes = ByteArray(VERIFIER_BYTES)
        SecureRandom().nextBytes(bytes)
        bytes.toBase64Url()
    }

    override suspend fun createCodeChallenge(codeVerifier: String): String = withContext(dispatchersProvider.default) {
        // Base64url output is plain ASCII, so encoding it as US-ASCII keeps every character as one
        // byte.
        MessageDigest.getInstance(DIGEST_ALGORITHM)
            .digest(codeVerifier.toByteArray(Charsets.US_ASCII))
            .toBase64Url()
    }

    /**
     * NO_WRAP keeps the result free of line breaks, which would otherwise change the hashed value.
     */
    private fun ByteArray.toBase64Url(): String =
        Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private companion object {
        const val VERIFIER_BYTES = 32
        const val DIGEST_ALGORITHM = "SHA-256"
    }
}
