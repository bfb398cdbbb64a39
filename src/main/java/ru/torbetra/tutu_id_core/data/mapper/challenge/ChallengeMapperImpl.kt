/*
 * Builds a Challenge from the nested challengeDataResponse, passing its loginToken and challenge
 * fields in that order; no other response fields are read.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.domain.model.Challenge

class ChallengeMapperImpl @Inject constructor() : ChallengeMapper {

    override fun map(response: ChallengeResponse): Challenge {
        return Challenge(response.challengeDataResponse.loginToken, response.challengeDataResponse.challenge)
    }
}
