/*
 * Fetches a login challenge for an OAuth session and identity by sending a start request to the
 * native-apps login endpoint under the provider's base URL. The API response is turned into an
 * Either of Challenge or ChallengeError by the response mapper. Any Throwable raised while calling
 * the API or mapping is caught and passed to the exception mapper, so callers always get an Either
 * rather than an exception.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.LoginStartRequest
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo

internal class ChallengeRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<ChallengeResponse, Challenge, ChallengeError>,
    private val challengeExceptionMapper: ChallengeExceptionMapper
) : ChallengeRepo {

    override suspend fun getChallenge(
        oauthSession: String,
        identity: String
    ): Either<Challenge, ChallengeError> {
        return try {
            // The URL is plain string concatenation, so the base URL must end with a slash; a base
            // URL ending in "/" yields ".../login/native_apps/start".
            tutuIdApi.loginStart(
                LoginStartRequest(oauthSession = oauthSession, identity = identity),
                url = "${baseUrlProvider.baseUrl}login/native_apps/start"
            ).let { responseMapper.map(response = it) }
        } catch (e: Throwable) {
            challengeExceptionMapper.map(throwable = e)
        }
    }
}
