/*
 * Converts a get-code response into the domain GetCode model by passing along only
 * timeToReRequestCode.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.domain.model.GetCode

@Singleton
internal class GetCodeMapper @Inject constructor() {

    fun map(response: GetCodeResponse): GetCode =
        GetCode(response.timeToReRequestCode)
}
