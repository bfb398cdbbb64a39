/*
 * Lets RemoteStoragesProvider treat the tutu.id shared store and the system store interchangeably,
 * since callers read, look up, upsert and remove TutuIdAccountInfo through this single contract.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

/**
 * Контракт хранилища аккаунтов TutuId.
 *
 * Нужен как единый интерфейс разных типов хранилищ (системное и tutu.id).
 */
internal interface SharedAccountStorage {

    fun getAllAccounts(): List<TutuIdAccountInfo>

    fun getAccountInfoByAccountId(accountId: String): TutuIdAccountInfo?

    fun getAccountInfoByAppType(appType: ShareableAppType): TutuIdAccountInfo?

    fun getAccountInfoCreatedFromNative(nativeAccountId: String): TutuIdAccountInfo?

    fun updateOrInsertAccountInfo(accountInfo: TutuIdAccountInfo)

    fun removeAccount(accountInfo: TutuIdAccountInfo)

    fun isNotEmpty(): Boolean
}
