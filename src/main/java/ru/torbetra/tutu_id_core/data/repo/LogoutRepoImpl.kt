/*
 * Signs out by calling the API's logout endpoint at the base URL plus "logout" and mapping the
 * reply to an Either of Logout or LogoutError. Nothing besides the URL is sent, and no local state
 * is touched. Any throwable from the call or the mapping goes to the exception mapper, whose
 * Either is returned instead of an exception.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo

internal class LogoutRepoImpl @Inject constructor(
    private val api: TutuIdApi,
    private val responseMapper: ResponseMapper<LogoutResponse, Logout, LogoutError>,
    private val logoutExceptionMapper: LogoutExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider
) : LogoutRepo {
    override suspend fun logout(): Either<Logout, LogoutError> {
        return try {
            val response = api.logout(url = baseUrlProvider.baseUrl + "logout")
            responseMapper.map(response)
        } catch (e: Throwable) {
            logoutExceptionMapper.map(e)
        }
    }
}
