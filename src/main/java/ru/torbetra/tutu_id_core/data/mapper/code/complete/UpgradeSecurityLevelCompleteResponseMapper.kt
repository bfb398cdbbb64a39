/*
 * Maps the response for completing a security-level upgrade by delegating ResponseMapper to
 * ResponseMapperDelegate. UpgradeSecurityLevelCompleteErrorMapper handles the errors.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess

/**
 * The success type is a single object. The success lambda ignores its input and returns that
 * object, and the same object is also supplied as emptySuccess.
 */
@Singleton
internal class UpgradeSecurityLevelCompleteResponseMapper @Inject constructor(
    private val errorMapper: UpgradeSecurityLevelCompleteErrorMapper,
    gson: Gson
) : ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>
by ResponseMapperDelegate(
    { UpgradeSecurityLevelCompleteSuccess },
    errorMapper = errorMapper::map,
    emptySuccess = UpgradeSecurityLevelCompleteSuccess,
    gson = gson
)
