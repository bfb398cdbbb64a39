/*
 * Declares login by client id and identity. It returns NativeLogin on Left or NativeLoginError on
 * Right, and the temporary-account flag is optional.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.NativeLogin
import ru.torbetra.tutu_id_core.domain.model.NativeLoginError

interface NativeLoginInteractor {
    suspend fun login(
        clientId: String,
        identity: String,
        markAsTemporaryForSelectOtherAccount: Boolean = false,
    ): Either<NativeLogin, NativeLoginError>
}
