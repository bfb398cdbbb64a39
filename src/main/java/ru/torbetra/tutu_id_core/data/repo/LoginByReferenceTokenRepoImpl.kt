/*
 * Exchanges a reference token for a Login by posting it, with the client id and optional redirect
 * URI, to the login/tutu_reference path under the provider's base URL. The response mapper turns
 * the reply into an Either of Login or LoginByReferenceTokenError. Any throwable raised while
 * building the request, calling the API or mapping the reply goes to the exception mapper, so the
 * method returns rather than throws. No state is kept between calls.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.reference.LoginTutuReferenceRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo

internal class LoginByReferenceTokenRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>,
    private val exceptionMapper: LoginByReferenceTokenExceptionMapper
) : LoginByReferenceTokenRepo {
    override suspend fun getTokenByReference(
        referenceToken: String,
        clientId: String,
        redirectUri: String?
    ): Either<Login, LoginByReferenceTokenError> {
        return try {
            val requestData = LoginTutuReferenceRequest(
                referenceToken = referenceToken,
                clientId = clientId,
                redirectUri = redirectUri
            )
            val response = tutuIdApi.loginByTutuReference(
                request = requestData,
                url = baseUrlProvider.baseUrl + "login/tutu_reference"
            )
            responseMapper.map(response)
        } catch (e: Throwable) {
            exceptionMapper.map(e)
        }
    }
}
