/*
 * Hands out a PKCE code challenge and later its matching verifier, returning Left on success and
 * Right with a typed error on failure.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.PkceChallengeError
import ru.torbetra.tutu_id_core.data.model.PkceVerifierError
import ru.torbetra.tutu_id_core.data.model.Verifier

internal interface PkceDataProvider {
    suspend fun getCodeChallenge(): Either<Challenge, PkceChallengeError>

    suspend fun getCodeVerifier(): Either<Verifier, PkceVerifierError>
}
