/*
 * Declares a suspending lookup of the available social login types, returning them or an
 * AvailableLoginTypesError inside Either.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes

interface AvailableSocialAuthTypesRepo {
    suspend fun getAvailableAuthTypes(): Either<AvailableSocialLoginTypes, AvailableLoginTypesError>
}
