/*
 * Converts between Identity domain objects and the batch validation request and response, in both
 * directions.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.request.validate.ValidateBatchOfIdentitiesRequest
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities

@Singleton
internal class ValidateIdentitiesMapper @Inject constructor() {

    fun map(response: ValidateBatchOfIdentitiesResponse): ValidatedIdentities {
        // Each entry in validatedIdentities is passed to the Identity constructor, so count and
        // order follow the response; an empty list gives an empty ValidatedIdentities.
        return ValidatedIdentities(response.validatedIdentities.map(::Identity))
    }

    fun mapToRequest(identities: List<Identity>): ValidateBatchOfIdentitiesRequest {
        // Only each identity's value goes into the request, in the input order.
        return ValidateBatchOfIdentitiesRequest(identities.map { it.value })
    }
}
