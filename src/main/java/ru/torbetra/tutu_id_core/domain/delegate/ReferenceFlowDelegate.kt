/*
 * Contract for exchanging a reference token for an AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import io.reactivex.Single

import ru.torbetra.tutu_id_core.domain.model.AuthResult

internal interface ReferenceFlowDelegate {
    fun getAccessTokenByReferenceToken(referenceToken: String): Single<AuthResult>
}
