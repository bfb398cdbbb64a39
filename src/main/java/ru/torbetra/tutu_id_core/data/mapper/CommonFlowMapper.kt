/*
 * Declares how responses of the logout, login and available-login-methods calls become domain
 * results. Each method receives the raw Retrofit Response, so the implementation inspects both
 * success and error bodies and the HTTP status itself.
 */
package ru.torbetra.tutu_id_core.data.mapper

import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.LoginAvailableMethodsResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypesResult
import ru.torbetra.tutu_id_core.domain.model.Login

interface CommonFlowMapper {
    fun responseToLogout(apiResponse: Response<LogoutResponse>): Logout
    fun responseToLogin(apiResponse: Response<LoginResponse>): Login
    fun responseToAuthTypes(apiResponse: Response<LoginAvailableMethodsResponse>): AvailableAuthTypesResult
}
