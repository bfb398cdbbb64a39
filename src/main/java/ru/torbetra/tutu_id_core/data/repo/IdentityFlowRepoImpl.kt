/*
 * Requests an identity for a client from the remote API and returns it as an Either of Identity or
 * IdentityError. The request goes to the base URL joined with a fixed path, and the response
 * mapper builds the result. Before returning, a successful Identity's value is written to the
 * current account credential repo. Any throwable along the way, including one from that write,
 * goes to the exception mapper, so callers get an Either instead of an exception.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.IdentityRequest
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo

internal class IdentityFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val identityResponseMapper: ResponseMapper<IdentityResponse, Identity, IdentityError>,
    private val identityExceptionMapper: IdentityExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo
) : IdentityFlowRepo {
    /**
     * previousIdentity may be null; it is passed unchanged as identityDelegateFrom.
     */
    override suspend fun getIdentity(clientId: String, previousIdentity: String?): Either<Identity, IdentityError> {
        return try {
            val requestData = IdentityRequest(
                clientId = clientId,
                identityDelegateFrom = previousIdentity,
            )
            val response = tutuIdApi.getIdentity(
                request = requestData,
                url = baseUrlProvider.baseUrl + "login/native_apps/identities"
            )
            identityResponseMapper.map(response).also {
                it.saveIdentity()
            }
        } catch (e: Throwable) {
            identityExceptionMapper.map(e)
        }
    }

    // Stores the identity id only when the result is a success
    private fun Either<Identity, IdentityError>.saveIdentity(){
        // leftOrNull is null for an error result, and a null value also skips the write, so the
        // stored id stays unchanged in both cases.
        this.leftOrNull?.value?.let { currentAccountCredentialRepo.identityId = it }
    }
}
