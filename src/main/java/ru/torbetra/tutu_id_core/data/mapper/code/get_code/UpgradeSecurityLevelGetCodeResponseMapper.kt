/*
 * Provides the ResponseMapper for the get-code step of raising the security level. It uses Kotlin
 * class delegation to a ResponseMapperDelegate built from the contact-type success mapper, the
 * start-step error mapper and Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

/**
 * The error side reuses UpgradeSecurityLevelStartErrorMapper, so errors here come out as
 * UpgradeSecurityLevelStartError, matching the third type argument.
 */
@Singleton
internal class UpgradeSecurityLevelGetCodeResponseMapper @Inject constructor(
    private val successMapper: GetCodeWithContactTypeMapper,
    private val errorMapper: UpgradeSecurityLevelStartErrorMapper,
    gson: Gson,
) : ResponseMapper<
        GetCodeWithContactTypeResponse,
        GetCodeWithContactType,
        UpgradeSecurityLevelStartError,
        > by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
