/*
 * Fetches the delegation link for the profile from a fixed path under the base URL and returns it
 * as an Either, with the link on Left and a DelegationLinkToProfileError on Right.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo

internal class DelegationLinkToProfileRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>,
    private val exceptionMapper: DelegationLinkToProfileExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : DelegationLinkToProfileRepo {

    /**
     * A successful response goes through responseMapper, while any throwable from the request or
     * the mapping is handed to exceptionMapper. Here exceptionMapper returns the whole Either
     * itself, rather than being wrapped in Either.Right as in the contact code flow repo.
     */
    override suspend fun getDelegationLinkToProfile(): Either<DelegationLinkToProfile, DelegationLinkToProfileError> = try {
        val response = tutuIdApi.getDelegationLinkToProfile(
            url = baseUrlProvider.baseUrl + "oauth/delegation_link/profile",
        )
        responseMapper.map(response)
    } catch (throwable: Throwable) {
        exceptionMapper.map(throwable)
    }
}
