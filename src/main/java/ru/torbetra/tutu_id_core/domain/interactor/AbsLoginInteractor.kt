/*
 * Base class for login interactors that persists a Login's access token as TokenData through the
 * current-account credential repository, so subclasses share one mapping.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

abstract class AbsLoginInteractor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo
) {
    protected fun saveTokenData(login: Login) {
        val accessToken = login.accessToken
        // The token's domain is saved as tokenType and expiresIn as expireDate; no other Login
        // field is stored.
        currentAccountCredentialRepo.saveTokenData(
            TokenData(
                accessToken = accessToken.token,
                tokenType = accessToken.domain,
                expireDate = accessToken.expiresIn
            )
        )
    }
}
