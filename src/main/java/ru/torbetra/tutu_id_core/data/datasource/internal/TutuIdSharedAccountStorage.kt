/*
 * Adds two things to shared account storage: syncing that can merge extra external accounts, and
 * reading accounts flagged as removed.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

internal interface TutuIdSharedAccountStorage : SharedAccountStorage {

    fun syncSharedAccounts(
        additionalExternalAccounts: List<TutuIdAccountInfo> = emptyList()
    )

    fun getAccountsMarkedAsRemoved(): List<TutuIdAccountInfo>
}
