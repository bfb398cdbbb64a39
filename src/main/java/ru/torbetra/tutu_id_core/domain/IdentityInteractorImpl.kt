/*
 * Requests the identity for a client id from the native flow repo and maps the answer to a domain
 * result. A found identity is stored in the credential repo before it is emitted. NOT_FOUND
 * becomes IdentityNotFoundError, and any other code becomes a general ApiError.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.data.model.ApiErrorCode
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityResult
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo

internal class IdentityInteractorImpl(
    private val nativeFlowRepo: NativeFlowRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo
): IdentityInteractor {

    override fun getIdentity(clientId: String): Single<IdentityResult> =
        nativeFlowRepo.getIdentity(clientId)
            .map(::handleApiResult)

    private fun handleApiResult(result: Identity): IdentityResult =
        when (result) {
            is Identity.Success -> {
                // The save happens inside map, so the identity is written only when the request
                // succeeds and the Single is subscribed.
                tutuIdCredentialRepo.setIdentityId(result.identity)
                IdentityResult.Success(result.identity)
            }

            is Identity.Error -> handleApiError(result)
        }

    private fun handleApiError(apiError: Identity.Error): IdentityResult =
        when (apiError.apiErrorData.errorCode) {
            ApiErrorCode.NOT_FOUND -> IdentityResult.Error.IdentityNotFoundError(apiError.apiErrorData)

            else -> IdentityResult.Error.ApiError(apiError.apiErrorData)
        }
}
