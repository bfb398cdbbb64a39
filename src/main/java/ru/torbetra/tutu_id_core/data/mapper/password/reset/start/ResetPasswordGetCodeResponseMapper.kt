/*
 * Supplies the reset-password get-code ResponseMapper by forwarding all interface calls to a
 * ResponseMapperDelegate. Successful GetCodeResponse bodies go through GetCodeMapper.map into
 * GetCode. Failures go through ResetPasswordStartErrorMapper.map into ResetPasswordStartFlowError,
 * with Gson passed along.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError

/**
 * Reuses the start-step error mapper, so get-code failures share its string-code table and its
 * account_deactivated handling.
 */
internal class ResetPasswordGetCodeResponseMapper @Inject constructor(
    private val getCodeMapper: GetCodeMapper,
    private val resetPasswordGetCodeErrorMapper: ResetPasswordStartErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError> by
    ResponseMapperDelegate(
        getCodeMapper::map,
        null,
        resetPasswordGetCodeErrorMapper::map,
        gson
    )
