/*
 * Contract for obtaining a delegation link to the profile as one auth result.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult

interface DelegationLinkToProfileInteractor {

    suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult

}
