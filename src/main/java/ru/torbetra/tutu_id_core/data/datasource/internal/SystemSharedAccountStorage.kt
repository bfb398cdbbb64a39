/*
 * Adds to SharedAccountStorage a sync that drops removed external accounts and merges in the
 * remaining ones.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

internal interface SystemSharedAccountStorage : SharedAccountStorage {
    fun syncSharedAccounts(
        removedExternalAccounts: List<TutuIdAccountInfo>,
        notRemovedExternalAccounts: List<TutuIdAccountInfo> = listOf()
    )
}
