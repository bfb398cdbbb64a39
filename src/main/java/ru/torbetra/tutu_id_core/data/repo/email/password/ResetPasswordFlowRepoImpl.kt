/*
 * Runs the email password-reset flow against the server in four calls: start, request a code,
 * solve the code and complete. Each call builds a request, appends a fixed path to the provider's
 * base URL, calls TutuIdApi and passes the response to its mapper. Success comes back as Left and
 * errors as Right. A thrown error is turned into a Right by ResetPasswordExceptionMapper. The
 * email and sessionId properties are read by sendCode and completeFlow, so they must be set before
 * those calls, while getCode takes both as arguments.
 */
package ru.torbetra.tutu_id_core.data.repo.email.password

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.EmailCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.GetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.password.reset.CompleteResetPasswordRequest
import ru.torbetra.tutu_id_core.data.api.request.password.reset.SendCodeForResetPasswordRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.Start
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo

/**
 * Each mapper's third type parameter fixes which error family its call reports: start, confirm or
 * complete.
 */
internal class ResetPasswordFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>,
    private val sendCodeResponseMapper: ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>,
    private val completeResponseMapper: UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>,
    private val exceptionMapper: ResetPasswordExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    flowInMemoryCache: ResetPasswordFlowInMemoryCache,
) : ResetPasswordFlowRepo {

    /**
     * Both properties copy the cache once, at construction, so later cache changes are not seen
     * here, and assigning them changes only this object.
     */
    override var email: String? = flowInMemoryCache.getEmail()
    override var sessionId: String? = flowInMemoryCache.getSessionId()

    /**
     * newPassword may be null and is passed on unchanged in the request.
     */
    override suspend fun completeFlow(
        clientId: String,
        newPassword: String?,
    ): Either<Login, ResetPasswordCompleteFlowError> {
        // Any Throwable from building the request, the network call or mapping lands in the catch,
        // so the caller always gets an Either.
        return try {
            val request = CompleteResetPasswordRequest(
                email = email.orEmpty(),
                sessionId = sessionId.orEmpty(),
                clientId = clientId,
                newPassword = newPassword
            )
            // The path is appended with no separator, so baseUrl must end with a slash.
            val url = baseUrlProvider.baseUrl + "reset_password/email/login"
            val response = tutuIdApi.completeResetPassword(request, url)
            // Uses the unavailable-aware mapper, unlike the other three calls.
            completeResponseMapper.map(response)
        } catch (throwable: Throwable) {
            Either.Right(exceptionMapper.mapToCompleteFlowException(throwable))
        }
    }

    override suspend fun getCode(
        email: String,
        sessionId: String,
        localeTag: String?
    ): Either<GetCode, ResetPasswordStartFlowError> {
        return try {
            // Uses the email and session passed in, not the stored properties.
            val request = GetCodeRequest(email, sessionId)
            val url = baseUrlProvider.baseUrl + "reset_password/email/send_code"
            // localeTag is forwarded as-is, including null.
            val response = tutuIdApi.getCodeForResetPassword(localeTag, request, url)
            getCodeResponseMapper.map(response)
        } catch (throwable: Throwable) {
            // Failures here share the start-flow error type with startFlow, as requesting a code
            // belongs to the start phase.
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }

    override suspend fun sendCode(code: String): Either<SendCode, ResetPasswordConfirmFlowError> {
        return try {
            // Depends on email and sessionId already being set; if either is null, an empty string
            // is sent.
            val request = SendCodeForResetPasswordRequest(email.orEmpty(), sessionId.orEmpty(), code)
            val url = baseUrlProvider.baseUrl + "reset_password/email/solve_code"
            val response = tutuIdApi.sendCodeForResetPassword(request, url)
            sendCodeResponseMapper.map(response)
        } catch (throwable: Throwable) {
            // The confirm-flow error type keeps code-solving failures apart from start and
            // complete errors.
            Either.Right(exceptionMapper.mapToConfirmFlowException(throwable))
        }
    }

    override suspend fun startFlow(email: String): Either<Start, ResetPasswordStartFlowError> {
        return try {
            // Only the email is sent; the session id comes back in the mapped Start result.
            val request = EmailCodeSessionStartRequest(email)
            val url = baseUrlProvider.baseUrl + "reset_password/email/start"
            val response = tutuIdApi.startResetPassword(request, url)
            startResponseMapper.map(response)
        } catch (throwable: Throwable) {
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }
}
