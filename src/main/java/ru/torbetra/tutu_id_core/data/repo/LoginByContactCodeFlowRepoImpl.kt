/*
 * Signs a user in with a one-time code sent to an email or phone contact, using three requests:
 * start a session, send the code, then confirm it. Each method builds a request, appends its
 * endpoint path to the base URL, calls TutuIdApi and maps the response to an Either, with success
 * on the Left and a domain error on the Right. The contact and session id are mutable fields;
 * startFlow and getCode take them as arguments, but completeFlow reads the fields, so callers must
 * set them before confirming.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactCodeCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.LoginByContactInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.repo.LoginByContactCodeFlowRepo

@Singleton
internal class LoginByContactCodeFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, ContactCodeStartFlowError>,
    private val completeResponseMapper: UnavailableResponseMapper<LoginResponse, Login, ContactCodeCompleteFlowError>,
    private val exceptionMapper: ContactCodeFlowExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: LoginByContactInMemoryCache
) : LoginByContactCodeFlowRepo {

    // Initial flow state is restored from the in-memory cache
    override var contact: Contact? = flowInMemoryCache.contact
    /**
     * Both initializers run once, when the singleton is created, so later changes to the cache are
     * not seen here.
     */
    override var sessionId: String? = flowInMemoryCache.sessionId

    /**
     * This method does not store the contact or session id it receives, so the caller must write
     * them to the fields.
     */
    override suspend fun startFlow(contact: String): Either<ContactCodeStartSuccess, ContactCodeStartFlowError> {
        return try {
            val request = ContactCodeSessionStartRequest(contact = contact)
            // The path is joined to baseUrl without a separator, so baseUrl must end with a slash.
            val loginUrl = "${baseUrlProvider.baseUrl}login/email_phone_code/start"
            val response = tutuIdApi.startLoginByContactCode(request, loginUrl)

            startResponseMapper.map(response)
        } catch (throwable: Throwable) {
            // Any thrown error is turned into a Right value, so callers handle failures as values
            // instead of catching exceptions.
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }

    override suspend fun getCode(
        contact: String,
        sessionId: String,
        localeTag: String?
    ): Either<GetCodeWithContactType, ContactCodeStartFlowError> {
        return try {
            val request = ContactGetCodeRequest(contact = contact, sessionId = sessionId)
            val loginUrl = "${baseUrlProvider.baseUrl}login/email_phone_code/send_code"
            // localeTag may be null and is passed to the API unchanged.
            val response = tutuIdApi.getCodeForLoginByContactCode(localeTag, request, loginUrl)
            getCodeResponseMapper.map(response)
        } catch (e: Throwable) {
            Either.Right(exceptionMapper.mapToStartFlowException(e))
        }
    }

    override suspend fun completeFlow(code: String, clientId: String): Either<Login, ContactCodeCompleteFlowError> {
        return try {
            val request = ContactCodeCompleteRequest(
                contact = contact?.value.orEmpty(),
                sessionId = sessionId.orEmpty(),
                code = code,
                clientId = clientId
            )
            val loginUrl = "${baseUrlProvider.baseUrl}login/email_phone_code/confirm"
            val response = tutuIdApi.completeLoginByContactCode(request, loginUrl)
            completeResponseMapper.map(response)
        } catch (throwable: Throwable) {
            // Confirmation failures map to the complete-flow error type, unlike the start-flow
            // errors used by the two earlier steps.
            Either.Right(exceptionMapper.mapToCompleteException(throwable))
        }
    }
}
