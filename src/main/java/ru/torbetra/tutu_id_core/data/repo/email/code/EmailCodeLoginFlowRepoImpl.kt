/*
 * Runs the email-code login as three remote steps: start a session, send the code, confirm it.
 * Each step posts a request to a path under the base URL, then passes the response through a
 * response mapper into an Either. The email and session id stored here come from the in-memory
 * cache when the object is built. Only completeFlow reads them.
 */
package ru.torbetra.tutu_id_core.data.repo.email.code

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.EmailCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.GetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.CompleteLoginByCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailCodeLoginFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.EmailCodeExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.Start
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeLoginFlowRepo

/**
 * Every call returns success as Left and failure as Right. Any exception thrown by the API call or
 * by a response mapper becomes a Right error and is never rethrown, except that cancellation of
 * startFlow is rethrown.
 */
class EmailCodeLoginFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<EmailCodeSessionStartResponse, Start, EmailCodeStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeResponse, GetCode, EmailCodeStartFlowError>,
    private val completeResponseMapper: ResponseMapper<LoginResponse, Login, EmailCodeCompleteFlowError>,
    private val exceptionMapper: EmailCodeExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: EmailCodeLoginFlowInMemoryCache
) : EmailCodeLoginFlowRepo {

    /**
     * Read from the cache once, at construction. Assigning it later changes only this field, not
     * the cache.
     */
    override var email: String? = flowInMemoryCache.getEmail()

    /**
     * Read from the cache once, at construction. completeFlow sends this value, so it must be set
     * before that call.
     */
    override var sessionId: String? = flowInMemoryCache.getSessionId()

    /**
     * Does not store the email or any session id from the response. Callers must set email and
     * sessionId themselves.
     */
    override suspend fun startFlow(email: String): Either<Start, EmailCodeStartFlowError> {
        return try {
            // The path is joined by plain string concatenation, so the base URL must end with a
            // separator.
            val startResponse = tutuIdApi.startLoginByCode(
                body = EmailCodeSessionStartRequest(email = email),
                baseUrl = baseUrlProvider.baseUrl + "login/email_code/start"
            )
            // This inner try catches only mapper failures, so the outer catch sees only exceptions
            // from the API call.
            try {
                startResponseMapper.map(startResponse)
            } catch (e: Throwable) {
                Either.Right(exceptionMapper.mapToStartFlowException(e))
            }
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation of the request propagate instead of being
            // reported as a start-flow error.
            if (e is CancellationException) throw e
            Either.Right(exceptionMapper.mapToStartFlowException(e))
        }
    }

    /**
     * Uses its own email and sessionId arguments, not the stored properties. Its errors share the
     * start-flow error type.
     */
    override suspend fun getCode(
        email: String,
        sessionId: String,
        localeTag: String
    ): Either<GetCode, EmailCodeStartFlowError> {
        return try {
            val getCodeResponse = tutuIdApi.getLoginCode(
                localeTag = localeTag,
                body = GetCodeRequest(
                    email = email,
                    sessionId = sessionId
                ),
                baseUrl = baseUrlProvider.baseUrl + "login/email_code/send_code"
            )
            try {
                getCodeResponseMapper.map(getCodeResponse)
            } catch (e: Throwable) {
                Either.Right(exceptionMapper.mapToStartFlowException(e))
            }
        } catch (e: Throwable) {
            // Every exception here, including cancellation, becomes a Right error.
            Either.Right(exceptionMapper.mapToStartFlowException(e))
        }
    }

    /**
     * Email and session id come from the stored properties, not from arguments.
     */
    override suspend fun completeFlow(
        code: String,
        agreementAlias: String,
        clientId: String,
        localeTag: String
    ): Either<Login, EmailCodeCompleteFlowError> {
        return try {
            val completeResponse = tutuIdApi.completeLoginByCode(
                body = CompleteLoginByCodeRequest(
                    email = email.orEmpty(),
                    sessionId = sessionId.orEmpty(),
                    code = code,
                    clientId = clientId
                ),
                baseUrl = baseUrlProvider.baseUrl + "login/email_code/confirm"
            )
            try {
                completeResponseMapper.map(completeResponse)
            } catch (e: Throwable) {
                Either.Right(exceptionMapper.mapToCompleteFlowException(e))
            }
        } catch (e: Throwable) {
            // Failures from both the API call and the mapper go through the complete-flow
            // exception mapping.
            Either.Right(exceptionMapper.mapToCompleteFlowException(e))
        }
    }
}
