/*
 * Declares the internal mapping for the email-code flow: responses from requesting a code and from
 * starting login or registration by code become EmailCodeDataFlowResult values. Login and
 * registration share result types, so both get-code methods return GetCode and both start methods
 * return Start. Callers can therefore handle either flow the same way after mapping.
 */
package ru.torbetra.tutu_id_core.data.mapper

import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.code.login.GetLoginCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.login.StartLoginByCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.registration.GetRegistrationCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.registration.StartRegistrationByCodeResponse
import ru.torbetra.tutu_id_core.domain.model.EmailCodeDataFlowResult

internal interface EmailCodeFlowMapper {
    fun responseToGetLoginCode(
        apiResponse: Response<GetLoginCodeResponse>
    ): EmailCodeDataFlowResult.GetCode

    fun responseToGetRegistrationCode(
        apiResponse: Response<GetRegistrationCodeResponse>
    ): EmailCodeDataFlowResult.GetCode

    fun responseToStartLoginByCode(
        apiResponse: Response<StartLoginByCodeResponse>
    ): EmailCodeDataFlowResult.Start

    fun responseToStartRegistrationByCode(
        apiResponse: Response<StartRegistrationByCodeResponse>
    ): EmailCodeDataFlowResult.Start
}
