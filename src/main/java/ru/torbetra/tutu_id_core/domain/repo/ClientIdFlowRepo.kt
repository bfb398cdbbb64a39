package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

interface ClientIdFlowRepo {
    /**
     * previousClientId and deviceModel are nullable and may be null.
     */
    suspend fun getClientId(
        clientSecret: String,
        isRooted: Boolean,
        deviceModel: String?,
        previousClientId: String?,
    ): ru.torbetra.foundation.utils.Either<ClientId, ClientIdError>
}
