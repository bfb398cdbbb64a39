/*
 * Reports login state from the identity facade: the user counts as logged in whenever the
 * synchronously read credential data is anything other than CredentialData.Empty.
 */
package ru.torbetra.etrains.data.auth

import javax.inject.Inject
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.CredentialData

internal class AuthStatusApiDelegateImpl @Inject constructor(
    private val tutuIdCoreApi: TutuIdCoreApi,
) : AuthApiDelegateImpl(), AuthStatusApiDelegate {

    override fun isLoggedIn(): Boolean {
        return tutuIdCoreApi.facade.getCredentialDataSync() !is CredentialData.Empty
    }
}
