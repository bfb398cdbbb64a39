/*
 * Declares a suspending fetch of a Challenge for a given OAuth session and identity, with failures
 * returned as ChallengeError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError

interface ChallengeRepo {
    suspend fun getChallenge(
        oauthSession: String,
        identity: String,
    ): ru.torbetra.foundation.utils.Either<Challenge, ChallengeError>
}
