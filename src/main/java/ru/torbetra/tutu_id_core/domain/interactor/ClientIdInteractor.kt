/*
 * Contract for loading or refreshing a client id, each optionally given the previous client id
 * (null by default), with ClientId on Left and ClientIdError on Right.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

interface ClientIdInteractor {

    suspend fun loadClientId(previousClientId: String? = null): Either<ClientId, ClientIdError>

    suspend fun refreshClientId(previousClientId: String? = null): Either<ClientId, ClientIdError>
}
