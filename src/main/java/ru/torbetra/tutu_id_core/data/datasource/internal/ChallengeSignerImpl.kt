/*
 * Signs a challenge string with an RSA private key using SHA256withRSA and returns the signature
 * as one-line Base64. Creating the initialised Signature and signing both run on the default
 * dispatcher.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.util.Base64
import java.security.PrivateKey
import java.security.Signature
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class ChallengeSignerImpl @Inject constructor(
    private val dispatchersProvider: DispatchersProvider
) : ChallengeSigner {
    private companion object {
        private const val ALGORITHM = "SHA256withRSA"
    }

    /**
     * A new instance is made per call, so no signing state is shared between calls. initSign
     * throws if the key does not fit the algorithm.
     */
    private suspend fun getSignature(privateKey : PrivateKey) : Signature = withContext(dispatchersProvider.default) {
        Signature.getInstance(ALGORITHM)
            .apply { initSign(privateKey) }
    }

    private suspend fun Signature.signChallenge(challenge: String) : String = withContext(dispatchersProvider.default) {
        // Kotlin's toByteArray encodes as UTF-8. NO_WRAP keeps the Base64 output free of line
        // breaks.
        update(challenge.toByteArray())
        val signedData = sign()
        return@withContext Base64.encodeToString(signedData, Base64.NO_WRAP)
    }

    override suspend fun signChallenge(privateKey: PrivateKey, challenge: String): String {
        val signature = getSignature(privateKey)
        return signature.signChallenge(challenge)
    }
}
