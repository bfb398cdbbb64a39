/*
 * Supplies the ResponseMapper for starting a reset-password email code session by forwarding each
 * interface call to a ResponseMapperDelegate. A successful EmailCodeSessionStartResponse is
 * converted by EmailCodeSessionStartMapper.map into Start. A failure is converted by
 * ResetPasswordStartErrorMapper.map into ResetPasswordStartFlowError.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.Start

/**
 * As in the other response mappers here, the delegate's second argument is null and Gson is handed
 * to it unchanged.
 */
internal class ResetPasswordStartResponseMapper @Inject constructor(
    private val emailCodeSessionStartMapper: EmailCodeSessionStartMapper,
    private val resetPasswordStartErrorMapper: ResetPasswordStartErrorMapper,
    gson: Gson,
) : ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError> by
    ResponseMapperDelegate(
        emailCodeSessionStartMapper::map,
        null,
        resetPasswordStartErrorMapper::map,
        gson
    )
