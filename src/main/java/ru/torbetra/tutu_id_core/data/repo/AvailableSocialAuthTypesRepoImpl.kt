/*
 * Fetches the login methods the server offers and maps them to AvailableSocialLoginTypes or an
 * AvailableLoginTypesError. URL building, the request and the mapping all run inside runCatching.
 * Any thrown exception therefore becomes an error value through
 * AvailableLoginMethodsExceptionMapper, and the caller receives an Either.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo

internal class AvailableSocialAuthTypesRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>,
    private val exceptionMapper: AvailableLoginMethodsExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : AvailableSocialAuthTypesRepo {

    override suspend fun getAvailableAuthTypes(): Either<AvailableSocialLoginTypes, AvailableLoginTypesError> = runCatching {
        // This is plain concatenation, so baseUrl must end with a slash for the path to join
        // correctly.
        val url = baseUrlProvider.baseUrl + "login/methods"
        val result = tutuIdApi.getAvailableLoginMethods(url)
        responseMapper.map(result)
    }.getOrElse { exceptionMapper.map(it) }
}
