/*
 * Keeps the latest PKCE verifier in memory so a later step can fetch the one matching the
 * challenge sent earlier. getCodeChallenge must run first: it generates a verifier, stores it,
 * then derives the challenge; getCodeVerifier only returns what that call stored.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.PkceChallengeError
import ru.torbetra.tutu_id_core.data.model.PkceVerifierError
import ru.torbetra.tutu_id_core.data.model.Verifier

internal class PkceDataProviderImpl @Inject constructor(
    private val pkceDataGenerator: PkceDataGenerator
) : PkceDataProvider {

    /**
     * Replaced on each getCodeChallenge, so only the newest verifier is retrievable; null before
     * the first call.
     */
    private var codeVerifier: String? = null

    private suspend fun createCodeChallenge(codeVerifier: String): Either<Challenge, PkceChallengeError> =
        runCatching {
            val challenge = pkceDataGenerator.createCodeChallenge(codeVerifier)
            Either.Left<Challenge, PkceChallengeError>(Challenge(challenge))
        }.getOrElse {
            Either.Right(PkceChallengeError.Unknown(it))
        }

    override suspend fun getCodeChallenge(): Either<Challenge, PkceChallengeError> =
        runCatching {
            val newCodeVerifier = pkceDataGenerator.generateCodeVerifier()
            // Stored before the challenge is derived, so it stays set even when challenge creation
            // fails.
            codeVerifier = newCodeVerifier
            createCodeChallenge(newCodeVerifier)
        }.getOrElse {
            Either.Right(PkceChallengeError.Unknown(it))
        }

    override suspend fun getCodeVerifier(): Either<Verifier, PkceVerifierError> {
        return codeVerifier?.let { Either.Left<Verifier, PkceVerifierError>(Verifier(it)) }
            ?: Either.Right(PkceVerifierError.NotGenerateVerifier(NOT_GENERATED_ERROR))
    }

    private companion object {
        private const val NOT_GENERATED_ERROR = "Pkce data not been generated"
    }
}
