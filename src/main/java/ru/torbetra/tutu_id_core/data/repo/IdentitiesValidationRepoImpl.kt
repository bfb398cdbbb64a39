/*
 * Validates a list of identities in one request. ValidateIdentitiesMapper turns the list into a
 * request body, TutuIdApi sends it to the base URL plus a fixed path, and the response mapper
 * turns the Retrofit Response into validated identities or a validation error.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.validate.ValidateBatchOfIdentitiesRequest
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo

internal class IdentitiesValidationRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError>,
    private val validateIdentitiesMapper: ValidateIdentitiesMapper,
    private val exceptionMapper: ValidateIdentitiesExceptionMapper
) : IdentitiesValidationRepo {

    /**
     * A throwable from building the request, making the call or mapping the response goes to
     * exceptionMapper. That mapper returns the whole Either rather than a bare error, so failures
     * come back as a value instead of propagating.
     */
    override suspend fun validate(identities: List<Identity>): Either<ValidatedIdentities, IdentitiesValidationError> =
        try {
            val request: ValidateBatchOfIdentitiesRequest =
                validateIdentitiesMapper.mapToRequest(identities = identities)
            val response: Response<ValidateBatchOfIdentitiesResponse> =
                tutuIdApi.validateBatchOfIdentities(
                    request = request,
                    url = baseUrlProvider.baseUrl + VALIDATE_IDENTITIES_URL_POSTFIX,
                )
            // The full Response is passed unchecked, so the mapper handles the HTTP status,
            // including non-success codes.
            responseMapper.map(response = response)
        } catch (throwable: Throwable) {
            exceptionMapper.map(throwable)
        }

    private companion object {
        /**
         * Joined to baseUrl by plain concatenation, so the base URL must end with a "/" separator.
         */
        private const val VALIDATE_IDENTITIES_URL_POSTFIX = "identity/native/validate_batch"
    }
}
