/*
 * Maps the get-code response that carries a flow type. Success bodies go through
 * GetCodeWithFlowTypeMapper into GetCodeWithFlowType, and the whole ResponseMapper contract is
 * delegated to ResponseMapperDelegate.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithFlowTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType

/**
 * Errors reuse ContactCodeStartFlowErrorMapper from the start package, so failures here are
 * reported as ContactCodeStartFlowError rather than as a get-code-specific type.
 */
@Singleton
internal class ContactCodeGetCodeResponseMapper @Inject constructor(
    private val successMapper: GetCodeWithFlowTypeMapper,
    private val errorMapper: ContactCodeStartFlowErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError> by ResponseMapperDelegate(
    successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
