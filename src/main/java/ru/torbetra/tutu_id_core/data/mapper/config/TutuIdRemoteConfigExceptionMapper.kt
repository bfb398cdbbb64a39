/*
 * Converts an exception thrown during the remote-config request into the failure side of Either,
 * so callers handle a typed error value instead of catching.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError

@Singleton
internal class TutuIdRemoteConfigExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError> {
        // This always returns Right, which holds the error type here: NoInternetException becomes
        // NoInternet, and any other throwable is kept inside Unknown.
        return Either.Right(
            when (throwable) {
                is NoInternetException -> TutuIdRemoteConfigError.NoInternet
                else -> TutuIdRemoteConfigError.Unknown(throwable)
            }
        )
    }
}
