/*
 * Contract for turning a parsed identity response body into the domain Identity model.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.domain.model.Identity

internal interface IdentityMapper {

    fun map(response: IdentityResponse): Identity
}
