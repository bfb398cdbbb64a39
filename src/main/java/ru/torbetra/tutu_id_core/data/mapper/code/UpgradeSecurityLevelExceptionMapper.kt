/*
 * Maps throwables from the security-level upgrade flow to domain errors, separately for its start
 * and complete stages. Only a NoInternetException gets a dedicated case.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

@Singleton
internal class UpgradeSecurityLevelExceptionMapper @Inject constructor() {

    /**
     * No other exception type is singled out. Any other throwable, network-related or not, ends up
     * in Unknown, carrying the original throwable as its argument.
     */
    fun mapToCompleteException(throwable: Throwable): UpgradeSecurityLevelCompleteError {
        return when (throwable) {
            is NoInternetException -> UpgradeSecurityLevelCompleteError.NoInternet
            else -> UpgradeSecurityLevelCompleteError.Unknown(throwable)
        }
    }

    fun mapToStartException(throwable: Throwable): UpgradeSecurityLevelStartError {
        return when (throwable) {
            is NoInternetException -> UpgradeSecurityLevelStartError.NoInternet
            else -> UpgradeSecurityLevelStartError.Unknown(throwable)
        }
    }
}
