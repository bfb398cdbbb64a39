/*
 * Declares the mapping from Retrofit responses of the three reset-password steps (start, get code
 * and send code) to the matching ResetPasswordFlowDataResult subtypes.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.io.IOException

import retrofit2.Response

import ru.torbetra.tutu_id_core.data.api.response.password.reset.GetCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.StartResetPasswordResponse
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowDataResult

/**
 * Each method is declared to throw IOException, so implementations may let such failures reach the
 * caller instead of returning a result.
 */
internal interface ResetPasswordFlowMapper {

    @Throws(IOException::class)
    fun responseToStartResetPassword(
        apiResponse: Response<StartResetPasswordResponse>
    ): ResetPasswordFlowDataResult.Start

    @Throws(IOException::class)
    fun responseToGetCodeForResetPassword(
        apiResponse: Response<GetCodeForResetPasswordResponse>
    ): ResetPasswordFlowDataResult.GetCode

    @Throws(IOException::class)
    fun responseToSendCodeForResetPassword(
        apiResponse: Response<SendCodeForResetPasswordResponse>
    ): ResetPasswordFlowDataResult.SendCode

}
