/*
 * Turns a Retrofit Response for a batch identity validation into an Either whose left side is
 * ValidatedIdentities and whose right side is IdentitiesValidationError. Body mapping and error
 * mapping come from two injected mappers, and both are handed, with Gson, to a
 * ResponseMapperDelegate. The delegate decides which mapper applies to a response.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities

@Singleton
internal class ValidateBatchOfIdentitiesResponseMapper @Inject constructor(
    private val validateIdentitiesMapper: ValidateIdentitiesMapper,
    private val validateIdentitiesErrorMapper: ValidateIdentitiesErrorMapper,
    gson: Gson
) : ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError> {

    /**
     * The delegate is built once per instance, and the class is a singleton, so the same delegate
     * serves every response.
     */
    private val delegate =
        ResponseMapperDelegate(validateIdentitiesMapper::map, errorMapper = validateIdentitiesErrorMapper::map, gson = gson)

    /**
     * Adds no logic of its own and returns whatever the delegate returns.
     */
    override fun map(response: Response<ValidateBatchOfIdentitiesResponse>): Either<ValidatedIdentities, IdentitiesValidationError> {
        return delegate.map(response)
    }
}
