/*
 * Adapts the Retrofit response of the security-level upgrade start call into an Either of
 * ContactCodeStartSuccess or UpgradeSecurityLevelStartError. The success body has the same type as
 * the contact-code start, so the shared success mapper is reused, while failures go through
 * UpgradeSecurityLevelStartErrorMapper. A ResponseMapperDelegate built once per instance does the
 * mapping, and map just forwards to it.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

@Singleton
internal class UpgradeSecurityLevelStartResponseMapper @Inject constructor(
    private val successMapper: ContactCodeStartSuccessMapper,
    private val errorMapper: UpgradeSecurityLevelStartErrorMapper,
    gson: Gson
) : ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError> {

    private val delegate = ResponseMapperDelegate<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>(
        errorMapper = errorMapper::map,
        gson = gson,
        successMapper = successMapper::map,
    )

    override fun map(response: Response<ContactCodeSessionStartResponse>): Either<ContactCodeStartSuccess, UpgradeSecurityLevelStartError> {
        return delegate.map(response)
    }
}
