/*
 * Logs a user in with email and password and reports the outcome as an Either of Login or
 * EmailPasswordFlowError. The request is sent first, then its response is mapped. An exception at
 * either step goes to exceptionMapper, so network failures and mapping failures end in the same
 * error conversion.
 */
package ru.torbetra.tutu_id_core.data.repo.email.password

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.password.LoginByPasswordRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo

internal class EmailPasswordFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError>,
    private val exceptionMapper: LoginByPasswordExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider
) : EmailPasswordFlowRepo {

    override suspend fun login(
        email: String,
        password: String,
        clientId: String
    ): Either<Login, EmailPasswordFlowError> = runCatching {
        // The URL is rebuilt from baseUrl on every call, so a changed base URL applies to the next
        // login. The template adds no slash, so baseUrl must end with '/'.
        tutuIdApi.loginByPassword(
            request = LoginByPasswordRequest(email, password, clientId),
            url = "${baseUrlProvider.baseUrl}login/email_password"
        )
    }.fold(
        onSuccess = { response ->
            runCatching {
                // The mapper already returns an Either, so its result is passed on unchanged
                // without unwrapping.
                responseMapper.map(response)
            }.fold(
                onSuccess = { it },
                onFailure = { exceptionMapper.map(it) }
            )
        },
        onFailure = { exceptionMapper.map(it) }
    )
}
