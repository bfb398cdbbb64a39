/*
 * Declares reads and writes of account records in the accounts database, each exchanged as an
 * AccountInfoContentProviderDto.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto

internal interface AccountsDatabaseDatasource {

    /**
     * Returns how many rows were removed, so 0 means no account had this id.
     */
    fun deleteAccountInfoByAccountIdWithGetDeletedCount(accountId: String): Int

    /**
     * @return null когда нет залогиненого аккаунта
     */
    fun getLastUpdatedNonDeletedAccountInfos(appName: String): AccountInfoContentProviderDto?

    /**
     * @return null когда нет аккаунта, созданного из другого аккаунта
     */
    fun getAccountInfoCreatedFromAnotherAccount(accountId: String): AccountInfoContentProviderDto?

    fun getAllAccountInfos(): List<AccountInfoContentProviderDto>

    fun getNonDeletedAccountInfos(): List<AccountInfoContentProviderDto>

    /**
     * Replaces any stored account with the same accountId by the given one.
     */
    fun deleteCurrentAndInsertNewAccountInfo(accountInfoDto: AccountInfoContentProviderDto)
}
