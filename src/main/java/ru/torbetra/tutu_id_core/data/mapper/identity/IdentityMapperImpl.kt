/*
 * Builds the domain Identity by copying the response's identity field into value, with no checks
 * or transformation.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.domain.model.Identity

internal class IdentityMapperImpl @Inject constructor() : IdentityMapper {

    override fun map(response: IdentityResponse): Identity = Identity(
        value = response.identity
    )
}
