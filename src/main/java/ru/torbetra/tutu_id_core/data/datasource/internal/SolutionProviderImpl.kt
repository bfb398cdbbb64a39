/*
 * Produces a signed Solution for a challenge. The key pair is read from keyStorage,
 * getEncryptionKey turns a storage error into a failure or passes the private key on, and
 * proceedSolution signs the challenge with it. Success comes back as Either.Left and each failure
 * as Either.Right, with a SolutionError variant that tells which step failed.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import java.security.PrivateKey

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult
import ru.torbetra.tutu_id_core.data.model.Solution
import ru.torbetra.tutu_id_core.data.model.SolutionError

internal class SolutionProviderImpl @Inject constructor(
    private val keyStorage: EncryptionKeyStorage,
    private val challengeSigner: ChallengeSigner
) : SolutionProvider {

    override suspend fun createSolution(challenge: String): Either<Solution, SolutionError> {
        // Anything thrown outside the signing step, such as by getKeyPair, becomes
        // SolutionError.Unknown; signing exceptions are caught further down and never reach here.
        return try {
            getEncryptionKey(keyStorage.getKeyPair(), challenge)
        } catch (e: Throwable) {
            Either.Right(SolutionError.Unknown(e))
        }
    }

    private suspend fun getEncryptionKey(
        result: EncryptionKeyResult,
        challenge: String
    ): Either<Solution, SolutionError> {
        return when (result) {
            is EncryptionKeyResult.Error -> Either.Right(SolutionError.KeyStorage(result.description))
            is EncryptionKeyResult.Success -> proceedSolution(result.keyPair.private, challenge)
        }
    }

    private suspend fun proceedSolution(
        privateKey: PrivateKey,
        challenge: String
    ): Either<Solution, SolutionError> {
        // runCatching turns a signer exception into a SolutionError.Signature instead of letting
        // it reach the Unknown branch in createSolution.
        val result = runCatching {
            Solution(challengeSigner.signChallenge(privateKey, challenge))
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            Either.Left(result.getOrThrow())
        } else {
            // An exception with no message gives an empty description.
            Either.Right(SolutionError.Signature(error.localizedMessage ?: ""))
        }
    }
}
