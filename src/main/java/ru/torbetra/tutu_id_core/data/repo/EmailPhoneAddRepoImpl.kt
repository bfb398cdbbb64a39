/*
 * Runs the three network steps for adding an email or phone: starting a session for a contact,
 * requesting a code for a contact and session, and confirming with the code. Each step builds a
 * request, calls TutuIdApi at the provider's base URL plus a fixed path, and passes the Retrofit
 * response to its own ResponseMapper, which gives an Either with success on the left and a domain
 * error on the right. Any throwable from building, calling or mapping is caught and turned into a
 * right-side error.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.EmailPhoneAddSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.EmailPhoneAddCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.EmailPhoneAddGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.repo.EmailPhoneAddRepo

@Singleton
internal class EmailPhoneAddRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>,
    private val completeResponseMapper: ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>,
    private val exceptionMapper: EmailPhoneAddExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val flowInMemoryCache: EmailPhoneAddInMemoryCache,
) : EmailPhoneAddRepo {

    /**
     * Read from the cache once, when the object is built. Writes here do not reach the cache, and
     * later cache changes are not seen here.
     */
    override var contact: Contact? = flowInMemoryCache.contact

    /**
     * Seeded from the cache once. Assigning it changes only this field, not the cache.
     */
    override var sessionId: String? = flowInMemoryCache.sessionId

    /**
     * Uses the stored contact and sessionId rather than parameters, so these must hold the started
     * session's values before confirming. A null value is sent as an empty string; for example, a
     * null contact gives contact = "".
     */
    override suspend fun completeFlow(
        code: String,
        clientId: String,
        localeTag: String?
    ): Either<Login, EmailPhoneAddCompleteError> = try {
        val request = EmailPhoneAddCompleteRequest(
            contact = contact?.rawString.orEmpty(),
            sessionId = sessionId.orEmpty(),
            code = code,
            clientId = clientId,
        )
        completeResponseMapper.map(
            tutuIdApi.completeEmailPhoneAdd(
                request = request,
                url = baseUrlProvider.baseUrl + COMPLETE_URL_POSTFIX,
            )
        )
    } catch (e: Throwable) {
        // Uses the complete-specific branch of the mapper, so failures to confirm stay typed as
        // EmailPhoneAddCompleteError.
        Either.Right(exceptionMapper.mapToCompleteException(e))
    }

    /**
     * Unlike completeFlow, this takes contact and sessionId as arguments and neither reads nor
     * changes the stored fields.
     */
    override suspend fun getCode(
        contact: String,
        sessionId: String,
        localeTag: String?
    ): Either<GetCodeWithContactType, EmailPhoneAddStartError> = try {
        val request = EmailPhoneAddGetCodeRequest(contact, sessionId)
        getCodeResponseMapper.map(
            tutuIdApi.getCodeForEmailPhoneAdd(
                localeTag = localeTag,
                request = request,
                url = baseUrlProvider.baseUrl + GET_CODE_URL_POSTFIX,
            )
        )
    } catch (e: Throwable) {
        // Shares the start-error mapping with startFlow, because both return
        // EmailPhoneAddStartError.
        Either.Right(exceptionMapper.mapToStartException(e))
    }

    override suspend fun startFlow(
        contact: String,
        tutuIdFlowType: TutuIdFlowType
    ): Either<ContactCodeStartSuccess, EmailPhoneAddStartError> = try {
        val request = EmailPhoneAddSessionStartRequest(contact)
        startResponseMapper.map(
            tutuIdApi.startEmailPhoneAdd(
                tutuIdFlowType = tutuIdFlowType.value,
                request = request,
                url = baseUrlProvider.baseUrl + START_URL_POSTFIX,
            )
        )
    } catch (e: Throwable) {
        Either.Right(exceptionMapper.mapToStartException(e))
    }

    private companion object {
        private const val START_URL_POSTFIX = "login/email_phone_add/start"
        private const val COMPLETE_URL_POSTFIX = "login/email_phone_add/confirm"
        private const val GET_CODE_URL_POSTFIX = "login/email_phone_add/send_code"
    }
}
