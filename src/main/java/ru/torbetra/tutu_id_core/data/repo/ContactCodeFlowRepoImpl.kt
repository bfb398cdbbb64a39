/*
 * Runs a three-step, code-based contact flow against remote endpoints. startFlow opens a session
 * for a contact, getCode requests a code for a given contact and session, and completeFlow
 * confirms the code using the contact and session id held in this repo's own fields. Each call
 * builds its URL from the base URL plus a fixed path and passes the response through its own
 * mapper. Any thrown error is turned into a Right error value by the exception mapper, so none of
 * the three methods throws to its caller.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithFlowTypeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.ContactFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.repo.ContactCodeFlowRepo

/**
 * As a singleton, this one instance keeps contact and sessionId for the whole flow, across the
 * separate start, send-code and confirm calls made within the component that owns it.
 */
@Suppress("TooManyFunctions")
@Singleton
internal class ContactCodeFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError>,
    private val completeResponseMapper: UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError>,
    private val exceptionMapper: ContactCodeFlowExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    contactInMemoryCache: ContactFlowInMemoryCache,
) : ContactCodeFlowRepo {

    /**
     * Copied once from the cache when the singleton is constructed. Later assignments change only
     * this field and are not written back to contactInMemoryCache, and later cache changes are not
     * seen here.
     */
    override var contact: Contact? = contactInMemoryCache.contact

    /**
     * Follows the same snapshot rule as contact. completeFlow reads this field, so it must hold
     * the current session id before confirming; otherwise an empty string is sent.
     */
    override var sessionId: String? = contactInMemoryCache.sessionId

    override suspend fun completeFlow(
        code: String,
        clientId: String,
        agreements: List<String>?,
        localeTag: String?,
    ): Either<Login, ContactCodeCompleteFlowError> {
        // The try covers both the request and the mapping, so a network, parsing or mapping
        // failure ends up as a ContactCodeCompleteFlowError in Right.
        return try {
            // Uses the stored sessionId and contact, not parameters. A null in either is sent as
            // an empty string instead of failing locally, while agreements and localeTag may be
            // null and are passed through unchanged.
            val response = tutuIdApi.completeByCode(
                request = ContactCodeCompleteRequest(
                    sessionId = sessionId.orEmpty(),
                    contact = contact?.rawString.orEmpty(),
                    code = code,
                    agreements = agreements,
                    clientId = clientId,
                ),
                url = baseUrlProvider.baseUrl + "login_or_register/email_phone_code/confirm",
                localeTag = localeTag,
            )
            // On success Left carries the Login; the mapper decides which responses become errors
            // instead.
            completeResponseMapper.map(response)
        } catch (throwable: Throwable) {
            Either.Right(exceptionMapper.mapToCompleteException(throwable))
        }
    }

    /**
     * Unlike completeFlow, this method takes contact and sessionId as arguments and never reads or
     * updates the stored fields.
     */
    override suspend fun getCode(
        contact: String,
        sessionId: String,
        localeTag: String?,
    ): Either<GetCodeWithFlowType, ContactCodeStartFlowError> {
        return try {
            val response = tutuIdApi.getCode(
                request = ContactGetCodeRequest(contact, sessionId),
                url = baseUrlProvider.baseUrl + "login_or_register/email_phone_code/send_code",
                localeTag = localeTag,
            )
            getCodeResponseMapper.map(response)
        } catch (throwable: Throwable) {
            // Reuses the start-flow exception mapping, since this method shares
            // ContactCodeStartFlowError with startFlow.
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }

    override suspend fun startFlow(
        contact: String,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartSuccess, ContactCodeStartFlowError> {
        return try {
            // Only this call sends no locale tag; the flow type goes out as its value field,
            // alongside a request holding just the contact string.
            val response = tutuIdApi.startByCode(
                tutuIdFlowType = tutuIdFlowType.value,
                request = ContactCodeSessionStartRequest(contact),
                url = baseUrlProvider.baseUrl + "login_or_register/email_phone_code/start",
            )
            startResponseMapper.map(response)
        } catch (throwable: Throwable) {
            // Any failure of the start request or its mapping becomes a start-flow error in Right.
            Either.Right(exceptionMapper.mapToStartFlowException(throwable))
        }
    }
}
