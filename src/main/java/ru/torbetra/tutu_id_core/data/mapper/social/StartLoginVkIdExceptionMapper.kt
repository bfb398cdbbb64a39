/*
 * Sorts a throwable from the VK ID login start: NoInternetException becomes NoInternet, and
 * anything else is wrapped in Unknown with the throwable kept. The declared return type is the
 * result supertype, so both error variants are usable where a StartLoginVkIdResult is expected.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult

@Singleton
class StartLoginVkIdExceptionMapper @Inject constructor() {
    fun map(throwable: Throwable): StartLoginVkIdResult {
        return when (throwable) {
            is NoInternetException -> StartLoginVkIdError.NoInternet
            else -> StartLoginVkIdError.Unknown(throwable)
        }
    }
}
