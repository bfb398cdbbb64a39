/*
 * Runs the three remote steps of registering an account by emailed code: starting a session,
 * requesting the code and confirming it. Each step is one API call whose response a mapper turns
 * into an Either. Any thrown error is caught and mapped to a domain error on the Right side, so
 * callers get failures as values. startFlow and getCode take their inputs as arguments, while
 * completeFlow reads the email and sessionId properties, which must hold the right values before
 * confirming.
 */
package ru.torbetra.tutu_id_core.data.repo.email.code

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.EmailCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.GetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.registration.CompleteRegistrationByCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailCodeRegistrationFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.EmailCodeExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.Start
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeRegistrationFlowRepo

internal class EmailCodeRegistrationFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<EmailCodeSessionStartResponse, Start, EmailCodeStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeResponse, GetCode, EmailCodeStartFlowError>,
    private val completeResponseMapper: ResponseMapper<LoginResponse, Login, EmailCodeCompleteFlowError>,
    private val exceptionMapper: EmailCodeExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: EmailCodeRegistrationFlowInMemoryCache
) : EmailCodeRegistrationFlowRepo {

    /**
     * Copied once from the cache when the repo is built. Assigning these properties afterwards
     * changes only this object, and completeFlow sends whatever they hold at that moment.
     */
    override var email: String? = flowInMemoryCache.email
    override var sessionId: String? = flowInMemoryCache.sessionId

    override suspend fun startFlow(email: String): Either<Start, EmailCodeStartFlowError> {
        // The endpoint path is appended to baseUrl with no separator, so baseUrl must already end
        // with a slash.
        return try {
            tutuIdApi.startRegistrationByCode(
                request = EmailCodeSessionStartRequest(email),
                url = baseUrlProvider.baseUrl + "account/registration/start"
            )
                .let(startResponseMapper::map)
        } catch (throwable: Throwable) {
            // Catching Throwable turns failures from both the API call and the mapper into a Right
            // error instead of letting them escape the suspend call.
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }

    override suspend fun getCode(
        email: String,
        sessionId: String,
        localeTag: String
    ): Either<GetCode, EmailCodeStartFlowError> {
        return try {
            // The session id comes in as an argument rather than from the sessionId property, so
            // this call does not depend on that property being set.
            tutuIdApi.getRegistrationCode(
                request = GetCodeRequest(email, sessionId),
                url = baseUrlProvider.baseUrl + "account/registration/send_code",
                acceptLanguage = localeTag,
            )
                .let(getCodeResponseMapper::map)
        } catch (throwable: Throwable) {
            // Sending the code shares the start-flow error type, so its failures go through the
            // same exception mapping as startFlow.
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }

    override suspend fun completeFlow(
        code: String,
        agreementAlias: String,
        clientId: String,
        localeTag: String
    ): Either<Login, EmailCodeCompleteFlowError> {
        return try {
            // A null email or sessionId is sent as an empty string rather than failing locally, so
            // the request still reaches the server.
            tutuIdApi.completeRegistrationByCode(
                request = CompleteRegistrationByCodeRequest(
                    email = email.orEmpty(),
                    sessionId = sessionId.orEmpty(),
                    code = code,
                    agreementAlias = agreementAlias,
                    clientId = clientId,
                ),
                url = baseUrlProvider.baseUrl + "account/registration/confirm",
                acceptLanguage = localeTag,
            )
                .let(completeResponseMapper::map)
        } catch (throwable: Throwable) {
            // Confirmation failures use their own mapping because this step returns the
            // complete-flow error type.
            Either.Right(exceptionMapper.mapToCompleteFlowException(throwable))
        }

    }
}
