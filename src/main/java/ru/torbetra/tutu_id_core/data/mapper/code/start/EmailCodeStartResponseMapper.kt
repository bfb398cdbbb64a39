package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.Start

/**
 * Pairs EmailCodeSessionStartMapper as successMapper with the EmailCodeStartErrorMapper shared with
 * EmailCodeGetCodeResponseMapper, so start and get-code failures map the same way.
 */
class EmailCodeStartResponseMapper @Inject constructor(
    private val emailCodeSessionStartMapper: EmailCodeSessionStartMapper,
    private val emailCodeStartErrorMapper: EmailCodeStartErrorMapper,
    gson: Gson
) : ResponseMapper<EmailCodeSessionStartResponse, Start, EmailCodeStartFlowError> by ResponseMapperDelegate(
    successMapper = emailCodeSessionStartMapper::map,
    errorMapper = emailCodeStartErrorMapper::map,
    gson = gson
)
