package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType

/**
 * All ResponseMapper members come from ResponseMapperDelegate, with successMapper::map and
 * errorMapper::map, so contact get-code errors reuse the start-flow error mapping.
 */
@Singleton
class ContactGetCodeResponseMapper @Inject constructor(
    private val successMapper: GetCodeWithContactTypeMapper,
    private val errorMapper: ContactCodeStartFlowErrorMapper,
    gson: Gson,
) : ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, ContactCodeStartFlowError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson,
)
