/*
 * Maps the get-code response that carries a contact type for the email or phone addition flow. The
 * work is delegated to ResponseMapperDelegate, and success bodies are converted by
 * GetCodeWithContactTypeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType

/**
 * Failures are typed as EmailPhoneAddStartError and produced by EmailPhoneAddGetCodeErrorMapper,
 * rather than by a get-code-specific error type.
 */
@Singleton
internal class EmailPhoneAddGetCodeResponseMapper @Inject constructor(
    private val successMapper: GetCodeWithContactTypeMapper,
    private val errorMapper: EmailPhoneAddGetCodeErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError> by ResponseMapperDelegate(
    successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
