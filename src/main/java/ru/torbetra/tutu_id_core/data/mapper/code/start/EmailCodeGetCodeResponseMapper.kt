package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCode

/**
 * Uses the same EmailCodeStartErrorMapper as EmailCodeStartResponseMapper, so failures from
 * get-code and start give identical EmailCodeStartFlowError types. GetCodeMapper supplies successMapper.
 */
class EmailCodeGetCodeResponseMapper @Inject constructor(
    private val getCodeMapper: GetCodeMapper,
    private val emailCodeStartErrorMapper: EmailCodeStartErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeResponse, GetCode, EmailCodeStartFlowError> by ResponseMapperDelegate(
    successMapper = getCodeMapper::map,
    errorMapper = emailCodeStartErrorMapper::map,
    gson = gson
)
