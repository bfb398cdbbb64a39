/*
 * Declares the account operations an implementation supplies: reading stored accounts and a client
 * id, finding an account by native id or app type, syncing and clearing storage.
 */
package ru.torbetra.tutu_id_core.domain.manager

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface TutuIdAccountManager {

    val anyClientId: String?

    fun updateAccount()

    fun getAccountInfoCreatedFromNative(
        nativeAccountId: String,
    ): TutuIdAccountInfo?

    val allAvailableAccounts: List<TutuIdAccountInfo>

    fun getAccountByAppType(appType: ShareableAppType): TutuIdAccountInfo?

    fun synchronizeAllStoragesIfNeeded()

    fun hasNonEmptyStorage(): Boolean

    fun removeAppData()
}
