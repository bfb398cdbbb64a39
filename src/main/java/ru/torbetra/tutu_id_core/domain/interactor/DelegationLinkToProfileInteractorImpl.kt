/*
 * Fetches the delegation link to a profile from the repository and turns the outcome into an auth
 * result. A Left value becomes Success, and each error kind on the Right side is mapped to its
 * matching auth error. Common errors go through a repeater that holds a reference back to this
 * class's own fetch method.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthError
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

internal class DelegationLinkToProfileInteractorImpl @Inject constructor(
    private val repo: DelegationLinkToProfileRepo,
    coreConfig: TutuIdCoreConfig
) : DelegationLinkToProfileInteractor {

    /**
     * Built from a reference to getDelegationLinkToProfile and the configured repeat quantity,
     * which ties the repeater to this class's whole fetch-and-map path.
     */
    private val repeater = SuspendFlowRepeater(::getDelegationLinkToProfile, coreConfig.requestRepeatQuantity)

    override suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult {
        val result = repo.getDelegationLinkToProfile()

        // Here Left carries the success payload and Right the error, so the link is unwrapped
        // through result.value.value.
        return when (result) {
            is Either.Left -> DelegationLinkToProfileAuthResult.Success(result.value.value)
            is Either.Right -> handleDelegationLinkToProfileError(result.value)
        }
    }

    private suspend fun handleDelegationLinkToProfileError(delegationLinkToProfileError: DelegationLinkToProfileError): DelegationLinkToProfileAuthResult {
        return when (delegationLinkToProfileError) {
            is DelegationLinkToProfileError.Common -> repeater.repeat {
                DelegationLinkToProfileAuthError.Common(delegationLinkToProfileError.errorData)
            }
            is DelegationLinkToProfileError.Unknown -> DelegationLinkToProfileAuthError.Unknown(delegationLinkToProfileError.throwable)
            is DelegationLinkToProfileError.NoInternet -> DelegationLinkToProfileAuthError.NoInternet
        }
    }
}
