/*
 * Runs the three-step phone check that raises an account's security level: start a session,
 * request a code for it, then confirm the code. Each step builds its URL from the current base
 * URL, calls one TutuIdApi method and maps the response with its own ResponseMapper. Any throwable
 * is turned into that step's error type and wrapped in Either.Right. getCode takes the session id
 * as an argument, but completeFlow reads the sessionId property, which starts as the cache's value
 * and must be set before confirming. Being a singleton, one instance, and so one sessionId, is
 * shared within its scope.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.repo.UpgradeSecurityLevelRepo

@Singleton
internal class UpgradeSecurityLevelRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val startResponseMapper: ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>,
    private val getCodeResponseMapper: ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>,
    private val completeResponseMapper: ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>,
    private val exceptionMapper: UpgradeSecurityLevelExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    flowInMemoryCache: UpgradeSecurityLevelInMemoryCache,
) : UpgradeSecurityLevelRepo {

    /**
     * Read from the cache once, at construction. Assigning it later changes only this field, not
     * the cache.
     */
    override var sessionId: String? = flowInMemoryCache.sessionId

    /**
     * The flow type is sent as its value string; this step and getCode share
     * UpgradeSecurityLevelStartError, so both map failures with mapToStartException.
     */
    override suspend fun startFlow(tutuIdFlowType: TutuIdFlowType): Either<ContactCodeStartSuccess, UpgradeSecurityLevelStartError> {
        return try {
            val url = baseUrlProvider.baseUrl + "identities/phone/check/start"
            val response = tutuIdApi.startUpgradeSecurityLevel(
                tutuIdFlowType = tutuIdFlowType.value,
                url = url
            )
            startResponseMapper.map(response)
        } catch (e: Throwable) {
            // The exception mapper returns a bare error here, so it is wrapped in Right, the error
            // side of the Either.
            Either.Right(exceptionMapper.mapToStartException(e))
        }
    }

    override suspend fun getCode(
        sessionId: String,
        localeTag: String?
    ): Either<GetCodeWithContactType, UpgradeSecurityLevelStartError> {
        return try {
            // The session id travels in the request body; this step neither reads nor updates the
            // sessionId property.
            val body = UpgradeSecurityLevelGetCodeRequest(sessionId)
            val url = baseUrlProvider.baseUrl + "identities/phone/check/send_code"
            // localeTag may be null and is handed to the API unchanged.
            val response = tutuIdApi.getCodeForUpgradeSecurityLevel(
                localeTag = localeTag,
                request = body,
                url = url
            )
            getCodeResponseMapper.map(response)
        } catch (e: Throwable) {
            Either.Right(exceptionMapper.mapToStartException(e))
        }
    }

    override suspend fun completeFlow(
        code: String,
        localeTag: String?
    ): Either<UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError> {
        return try {
            // If no session id is stored, an empty string is sent in its place, so sessionId
            // has to be set before this step.
            val body = UpgradeSecurityLevelCompleteRequest(sessionId ?: "", code)
            val url = baseUrlProvider.baseUrl + "identities/phone/check/confirm"
            val response = tutuIdApi.completeUpgradeSecurityLevel(body, url)
            completeResponseMapper.map(response)
        } catch (e: Throwable) {
            // Confirmation failures use mapToCompleteException, so they yield
            // UpgradeSecurityLevelCompleteError rather than the start error type.
            Either.Right(exceptionMapper.mapToCompleteException(e))
        }
    }
}
