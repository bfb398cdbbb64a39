/*
 * Turns a Retrofit response carrying a ChallengeResponse into an Either of Challenge or
 * ChallengeError by handing it to a ResponseMapperDelegate built once from the injected success
 * and error mappers plus Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError

class ChallengeResponseMapper @Inject constructor(
    private val challengeMapper: ChallengeMapper,
    private val challengeErrorMapper: ChallengeErrorMapper,
    gson: Gson
) : ResponseMapper<ChallengeResponse, Challenge, ChallengeError> {

    /**
     * Built at construction from method references, so the injected mappers stay fixed for this
     * instance's lifetime.
     */
    private val delegate = ResponseMapperDelegate(
        successMapper = challengeMapper::map,
        errorMapper = challengeErrorMapper::map,
        gson = gson
    )

    override fun map(response: Response<ChallengeResponse>): Either<Challenge, ChallengeError> {
        return delegate.map(response)
    }
}
