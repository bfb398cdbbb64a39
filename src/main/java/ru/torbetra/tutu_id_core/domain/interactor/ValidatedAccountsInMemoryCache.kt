/*
 * Holds one ValidatedAccounts value in memory within the singleton scope; it is null until
 * assigned.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

@Singleton
internal class ValidatedAccountsInMemoryCache @Inject constructor() {
    var validatedAccounts: ValidatedAccounts? = null
}
