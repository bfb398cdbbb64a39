/*
 * Copies the link field of a successful delegation-link response into the domain
 * DelegationLinkToProfile value, and ignores any other response data.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile

@Singleton
internal class DelegationLinkToProfileMapper @Inject constructor() {

    fun map(response: DelegationLinkToProfileResponse): DelegationLinkToProfile {
        return DelegationLinkToProfile(
            value = response.link
        )
    }

}
