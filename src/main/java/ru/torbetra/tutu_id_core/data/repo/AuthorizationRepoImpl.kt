/*
 * Calls the authorization endpoint and turns either its response or any thrown failure into an
 * Either of Authorization or AuthorizationError. authorize wraps checkAuthorize in runCatching. As
 * a result, exceptions from reading the base URL, from the network call or from response mapping
 * all go to AuthorizationExceptionMapper and are not passed to the caller.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo

internal class AuthorizationRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: AuthorizationResponseMapper,
    private val authorizationExceptionMapper: AuthorizationExceptionMapper,
) : AuthorizationRepo {

    private suspend fun checkAuthorize(
        responseType: String,
        clientId: String,
        codeChallenge: String?,
        codeChallengeMethod: String?,
    ): Either<Authorization, AuthorizationError> {
        // The path is appended with no separator, so baseUrl must end with a slash; for example, a
        // base of "X/" yields "X/oauth/authorize".
        val url = baseUrlProvider.baseUrl + "oauth/authorize"
        // codeChallenge and codeChallengeMethod may be null and are handed to the API as they are.
        val response = tutuIdApi.authorize(url, responseType, clientId, codeChallenge, codeChallengeMethod)
        return responseMapper.map(response)
    }

    override suspend fun authorize(
        responseType: String,
        clientId: String,
        codeChallenge: String?,
        codeChallengeMethod: String?,
    ): Either<Authorization, AuthorizationError> {
        return runCatching { checkAuthorize(responseType, clientId, codeChallenge, codeChallengeMethod) }
            .getOrElse { authorizationExceptionMapper.map(it) }
    }
}
