/*
 * Declares a parameterless suspending fetch of the remote configuration, returning
 * TutuIdRemoteConfig or a TutuIdRemoteConfigError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError

interface TutuIdRemoteConfigRepo {
    suspend fun getTutuIdRemoteConfig(): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError>
}
