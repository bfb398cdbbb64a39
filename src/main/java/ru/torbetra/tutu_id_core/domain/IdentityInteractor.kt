/*
 * Contract that resolves the identity for a given client id as one asynchronous result.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.IdentityResult

interface IdentityInteractor {
    fun getIdentity(clientId: String): Single<IdentityResult>
}
