/*
 * Supplies the confirm step's ResponseMapper by forwarding every interface call to a
 * ResponseMapperDelegate. The delegate is built from a success lambda, a null second argument,
 * ResetPasswordSendCodeErrorMapper.map for failures, and Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode

internal class ResetPasswordSendCodeResponseMapper @Inject constructor(
    private val resetPasswordSendCodeErrorMapper: ResetPasswordSendCodeErrorMapper,
    gson: Gson
) : ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError> by ResponseMapperDelegate(
    {
        /**
         * The response body's contents are discarded, and any success maps to the same SendCode
         * value.
         */
        SendCode
    },
    null,
    resetPasswordSendCodeErrorMapper::map,
    gson
)
