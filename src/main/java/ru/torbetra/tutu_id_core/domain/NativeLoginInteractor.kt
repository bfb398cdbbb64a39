/*
 * Native login contract: sign in with a client id and either an identity or a reference token,
 * each call yielding one result.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenResult
import ru.torbetra.tutu_id_core.domain.model.NativeLoginResult

interface NativeLoginInteractor {
    fun login(clientId: String, identity: String): Single<NativeLoginResult>
    fun loginByReferenceToken(
        clientId: String,
        referenceToken: String
    ): Single<LoginByReferenceTokenResult>
}
