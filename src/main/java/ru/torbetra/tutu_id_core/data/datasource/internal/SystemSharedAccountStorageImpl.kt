/*
 * Keeps TutuIdAccountInfo records in Android AccountManager accounts of one account type, each
 * holding the info as JSON under one user-data key. Every read goes through
 * getAccountInfoSequence, which decodes each account's user data, so lookups by id, app type or
 * native id are linear scans. Writes either add a new account named by tutuIdAccountNameCreator or
 * overwrite the user data of the account whose decoded accountId matches. syncSharedAccounts
 * chains removal and upsert.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.os.Bundle

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

internal class SystemSharedAccountStorageImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val tutuIdAccountInfoMapper: TutuIdAccountInfoMapper,
    private val tutuIdAccountNameCreator: TutuIdAccountNameCreator,
    private val appType: AppType
) : SystemSharedAccountStorage {

    private companion object {
        const val ACCOUNT_TYPE = "ru.torbetra.tutu-id"
        const val ACCOUNT_DATA_ARG = "account_data"
        const val DEFAULT_EMPTY_PASSWORD = ""
    }

    @SuppressLint("MissingPermission")
    private fun createAccount(tutuIdAccountInfo: TutuIdAccountInfo) {
        val currentUserTypeInfo = tutuIdAccountInfo.userTypeInfo
        val currentAppType = appType.appName
        // The names of existing accounts of this type go to the name creator along with the user
        // type and app name, so the new name is chosen with those names in view.
        val accountName = tutuIdAccountNameCreator.create(
            userTypeInfo = currentUserTypeInfo,
            appTypeName = currentAppType,
            accountNames = accountManager.getAccountsByType(ACCOUNT_TYPE).map { it.name }
        )
        val loginAccount = Account(accountName, ACCOUNT_TYPE)
        // The JSON is stored as user data when the account is created, so later reads can find it
        // under ACCOUNT_DATA_ARG.
        accountManager.addAccountExplicitly(
            loginAccount,
            DEFAULT_EMPTY_PASSWORD,
            Bundle().apply {
                putString(ACCOUNT_DATA_ARG, tutuIdAccountInfoMapper.mapToJson(tutuIdAccountInfo))
            }
        )
    }

    @SuppressLint("MissingPermission")
    private fun deleteAccount(account: Account?): Boolean? {
        return account?.let {
            return accountManager.removeAccountExplicitly(it)
        }
    }

    private fun getAccountByAccountId(accountId: String): Account? {
        // Each account's JSON is decoded until the first match, so if two accounts share an
        // accountId, only the first is returned. Accounts without user data never match.
        return accountManager.getAccountsByType(ACCOUNT_TYPE).find { account ->
            accountManager.getUserData(account, ACCOUNT_DATA_ARG)
                ?.let(tutuIdAccountInfoMapper::mapFromJson)?.accountId == accountId
        }
    }

    private fun getAccountInfoByAppName(appType: ShareableAppType): TutuIdAccountInfo? {
        return getAccountInfoSequence().find { accountInfo ->
            accountInfo.appsInfoMap.containsKey(appType)
        }
    }

    private fun getAccountInfoCreatedFromNativeAccountId(nativeAccountId: String): TutuIdAccountInfo? {
        return getAccountInfoSequence().find { tutuIdAccountInfo ->
            val tutuUserTypeInfo = tutuIdAccountInfo.userTypeInfo
            // Only LoggedIn user types carry createdFromNativeAccountId, so every other type is
            // skipped.
            tutuUserTypeInfo is TutuIdAccountInfo.UserTypeInfo.LoggedIn && tutuUserTypeInfo.createdFromNativeAccountId == nativeAccountId
        }
    }

    private fun getAccountInfoSequence(): Sequence<TutuIdAccountInfo> {
        // The lazy sequence lets find stop decoding at the first match. mapNotNull drops accounts
        // that have no user data.
        return accountManager.getAccountsByType(ACCOUNT_TYPE)
            .asSequence()
            .mapNotNull { accountManager.getUserData(it, ACCOUNT_DATA_ARG) }
            .map(tutuIdAccountInfoMapper::mapFromJson)
    }

    @SuppressLint("MissingPermission")
    private fun updateAccountInfoInAccount(account: Account, tutuIdAccountInfo: TutuIdAccountInfo) {
        accountManager.setUserData(
            account, ACCOUNT_DATA_ARG, tutuIdAccountInfoMapper.mapToJson(tutuIdAccountInfo)
        )
    }

    override fun getAccountInfoByAccountId(accountId: String) =
        getAccountInfoSequence().find { it.accountId == accountId }

    override fun getAccountInfoByAppType(appType: ShareableAppType): TutuIdAccountInfo? {
        return getAccountInfoByAppName(appType)
    }

    override fun getAccountInfoCreatedFromNative(nativeAccountId: String): TutuIdAccountInfo? {
        return getAccountInfoCreatedFromNativeAccountId(nativeAccountId)
    }

    override fun getAllAccounts(): List<TutuIdAccountInfo> = getAccountInfoSequence().toList()

    /**
     * This counts raw accounts, including ones without user data, so it can be true while
     * getAllAccounts is empty.
     */
    override fun isNotEmpty(): Boolean {
        return accountManager.getAccountsByType(ACCOUNT_TYPE).isNotEmpty()
    }

    /**
     * If no stored account has this accountId, nothing is removed.
     */
    override fun removeAccount(accountInfo: TutuIdAccountInfo) {
        val account = getAccountByAccountId(accountInfo.accountId)

        deleteAccount(account)
    }

    /**
     * After the deletions, stored and external infos are grouped by accountId, and the one with
     * the greatest lastUpdateDate is upserted. For example, stored A at 5 and external A at 7
     * makes the external copy overwrite the stored one. On a tie, maxByOrNull keeps the first, and
     * stored entries come first in the list, so the stored info wins. An id listed in both
     * arguments is deleted and then re-created from notRemovedExternalAccounts.
     */
    override fun syncSharedAccounts(
        removedExternalAccounts: List<TutuIdAccountInfo>,
        notRemovedExternalAccounts: List<TutuIdAccountInfo>
    ) {
        // Removal matches only on accountId. The second getAllAccounts call rereads storage, so
        // deleted accounts are not upserted from there again.
        val externalAccountIdsToDelete = removedExternalAccounts.map { it.accountId }
        getAllAccounts().forEach { accountInfo ->
            if (accountInfo.accountId in externalAccountIdsToDelete) {
                removeAccount(accountInfo)
            }
        }

        (getAllAccounts() + notRemovedExternalAccounts)
            .groupBy { it.accountId }
            .values
            .mapNotNull { allAccountInfoList ->
                allAccountInfoList.maxByOrNull { it.lastUpdateDate }
            }
            .forEach { accountInfo ->
                updateOrInsertAccountInfo(accountInfo)
            }
    }

    override fun updateOrInsertAccountInfo(accountInfo: TutuIdAccountInfo) {
        val account = getAccountByAccountId(accountInfo.accountId)

        // A missing account is created with a new name; an existing one keeps its name and only
        // its user data is replaced.
        when (account) {
            null -> {
                createAccount(accountInfo)
            }
            else -> {
                updateAccountInfoInAccount(account, accountInfo)
            }
        }
    }
}
