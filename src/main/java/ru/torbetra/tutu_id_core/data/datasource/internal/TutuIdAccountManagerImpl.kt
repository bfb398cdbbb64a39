/*
 * Keeps this app's entry in the shared account storages in step with the locally stored
 * credentials. updateAccount builds a TutuIdAccountInfo from CurrentAccountCredentialLocalStorage
 * and finds the matching remote account, by account id first and then by this app's shareable
 * type. Depending on whether each side is a native account, it then updates this app's entry,
 * moves it to another account or inserts the local account. Reads use the single storage from
 * getRemoteStorageForRead, while every write is repeated on each storage from
 * getRemoteStoragesSequenceForWrite. The multiprocess flag firstTryUpdateAccountCompleted links
 * the calls: synchronizeAllStoragesIfNeeded syncs the storages only until updateAccount has
 * finished once.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import java.time.Instant
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.isNativeAccount
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler

internal class TutuIdAccountManagerImpl @Inject constructor(
    @Named("current_instant")
    private val currentTimeInstantProvider: Provider<Instant>,
    private val remoteStoragesProvider: RemoteStoragesProvider,
    private val currentAccountCredentialLocalStorage: CurrentAccountCredentialLocalStorage,
    private val accountSharingSettingsMultiprocessStorage: AccountSharingSettingsMultiprocessStorage,
    private val accountStoragesAvailabilityManager: AccountStoragesAvailabilityManager,
    private val tutuIdAccountStoragesSynchronizeManager: TutuIdAccountStoragesSynchronizeManager,
    private val tutuIdAccountStoragesSynchronizer: TutuIdAccountStoragesSynchronizer,
    private val tutuIdAccountInfoMapper: TutuIdAccountInfoMapper,
    private val appType: AppType,
    private val appTypeMapper: AppTypeMapper,
    private val systemStorageHandler: SystemStorageHandler,
) : TutuIdAccountManager {

    /**
     * Looks up by app type only, in the read storage; the result is null when there is no read
     * storage.
     */
    override fun getAccountByAppType(appType: ShareableAppType): TutuIdAccountInfo? {
        return getRemoteAppAccountInfo(shareableAppType = appType)
    }

    /**
     * Returns null when getRemoteStorageForRead gives no storage; the storage call is routed
     * through handleSystemExceptions like every other storage access here.
     */
    override fun getAccountInfoCreatedFromNative(nativeAccountId: String): TutuIdAccountInfo? {
        return systemStorageHandler.handleSystemExceptions {
            remoteStoragesProvider.getRemoteStorageForRead()?.getAccountInfoCreatedFromNative(
                nativeAccountId = nativeAccountId
            )
        }
    }

    /**
     * Read again from the read storage on every access, not cached; an empty list when no read
     * storage exists.
     */
    override val allAvailableAccounts: List<TutuIdAccountInfo>
        get() = getRemoteAllAccountInfos()

    /**
     * Takes the clientId of the first app entry of the first account, in the iteration order of
     * the list and map; null when there are no accounts or that account has no app entries.
     */
    override val anyClientId: String?
        get() = getRemoteAllAccountInfos().firstOrNull()?.appsInfoMap?.entries?.firstOrNull()?.value?.clientId

    override fun hasNonEmptyStorage(): Boolean {
        return systemStorageHandler.handleSystemExceptions {
            // With ALL available, both the ALL storage and the LOCAL_AND_TUTUID_SHARED_STORAGE
            // storage are checked; otherwise only the current read storage counts, and a missing
            // one gives false.
            if (accountStoragesAvailabilityManager.availableForUseAccountStoragesType == AccountStoragesType.ALL) {
                isAnyStorageNotEmpty()
            } else {
                remoteStoragesProvider.getRemoteStorageForRead()?.isNotEmpty() == true
            }
        }
    }

    override fun removeAppData() {
        // Removal runs first, so the sync broadcast, which is sent only when the shared storage
        // type is available, follows the changed storages.
        removeAppDataFromStorages()
        sendSyncSystemStorageBroadcast()
    }

    override fun synchronizeAllStoragesIfNeeded() {
        // runCatching drops any failure of the sync. This method never sets
        // firstTryUpdateAccountCompleted, so the sync runs again on every call until updateAccount
        // has completed once.
        kotlin.runCatching {
            if (accountSharingSettingsMultiprocessStorage.firstTryUpdateAccountCompleted.not()) {
                synchronizeAvailableStorages()
            }
        }
    }

    override fun updateAccount() {
        // The block runs only when this app maps to a ShareableAppType and the local credentials
        // give a non-empty account id; otherwise only the flag at the end is set.
        executeForShareableAppWithLocalAccount { localAccountInfo, shareableAppType ->
            if (accountStoragesAvailabilityManager.currentlyUsedAccountStoragesType
                != accountStoragesAvailabilityManager.availableForUseAccountStoragesType
            ) {
                // Aligns the storage type in use with the one now available before any remote read
                // or write below.
                accountStoragesAvailabilityManager.currentlyUsedAccountStoragesType =
                    accountStoragesAvailabilityManager.availableForUseAccountStoragesType
            }

            // Если аккаунт для выбора другой учетки - не нужно его синхронизировать.
            val shouldSyncTemporaryAccount =
                (localAccountInfo.userTypeInfo as? TutuIdAccountInfo.UserTypeInfo.Native)?.isTemporaryForSelectAccount?.not()
                    ?: true
            // True unless the local account is native with isTemporaryForSelectAccount set to
            // true; a non-native account or a null flag yields true. When false, nothing is
            // written, but the triggers and broadcast below still run.
            if (shouldSyncTemporaryAccount) {
                // Branches are tried in order, and each predicate does its own remote read. The
                // local id is known to be non-empty here, so a remote account that is found falls
                // into the first two branches by the native status of both sides, and a missing
                // one falls into the third.
                when {
                    isLocalAndRemoteAccountNative(
                        localAccountInfo = localAccountInfo,
                        currentShareableAppType = shareableAppType,
                    )
                            || isLocalAndRemoteAccountLoggedIn(
                                localAccountInfo = localAccountInfo,
                                currentShareableAppType = shareableAppType,
                            ) -> {
                        // Both sides are of the same kind, so only this app's entry is moved or
                        // refreshed, and only if the account or the app info differs.
                        updateAccountIfChanged(
                            localAccountInfo = localAccountInfo,
                            shareableAppType = shareableAppType,
                        )
                    }

                    isOnlyRemoteAccountNative(
                        localAccountInfo = localAccountInfo,
                        currentShareableAppType = shareableAppType,
                    )
                            || isOnlyLocalAccountNative(
                                localAccountInfo = localAccountInfo,
                                currentShareableAppType = shareableAppType,
                            ) -> {
                        // Native status differs between the two sides. This app's data is first
                        // taken out of the remote account found by app type, then the whole local
                        // account is written to every writable storage.
                        removeAppDataFromStorages()
                        updateOrInsertRemoteAccountInfo(tutuIdAccountInfo = localAccountInfo)
                    }

                    isOnlyLocalAccountExist(
                        localAccountInfo = localAccountInfo,
                        currentShareableAppType = shareableAppType,
                    ) -> {
                        // No remote account matches by id or by app type, so the local account is
                        // inserted as a whole.
                        updateOrInsertRemoteAccountInfo(tutuIdAccountInfo = localAccountInfo)
                    }
                }
            }

            // These run inside the block, so triggers are registered and the broadcast sent only
            // when a local account exists.
            tutuIdAccountStoragesSynchronizeManager.registerTriggersForExecuteSyncStorages()
            sendSyncSystemStorageBroadcast()
        }

        // Set even when the block was skipped. An exception thrown inside the block leaves it
        // unset, so synchronizeAllStoragesIfNeeded keeps syncing.
        accountSharingSettingsMultiprocessStorage.firstTryUpdateAccountCompleted = true
    }

    private fun deleteRemoteAppAccountInfo(accountInfo: TutuIdAccountInfo) {
        // Removes the account from every writable storage, each call wrapped in its own
        // handleSystemExceptions.
        remoteStoragesProvider.getRemoteStoragesSequenceForWrite().forEach { storage ->
            systemStorageHandler.handleSystemExceptions {
                storage.removeAccount(accountInfo = accountInfo)
            }
        }
    }

    /**
     * crossinline stops the caller's lambda from making a non-local return out of updateAccount,
     * so the flag assignment after this call is reached whenever no exception is thrown.
     */
    private inline fun executeForShareableAppWithLocalAccount(
        crossinline block: (localAccountInfo: TutuIdAccountInfo, shareableAppType: ShareableAppType) -> Unit,
    ) {
        // Without a shareable type the block is skipped.
        val shareableAppType = appTypeMapper.mapAppTypeToShareableOrNull(appType) ?: return

        val localAccountInfo = mapLocalAccountInfoWithShareableType(shareableAppType)
        val isLocalAccountExists = isLocalAccountExists(
            localAccountInfo = localAccountInfo,
        )

        if (isLocalAccountExists) {
            block(
                localAccountInfo,
                shareableAppType,
            )
        }
    }

    private fun getRemoteAllAccountInfos(): List<TutuIdAccountInfo> {
        return systemStorageHandler.handleSystemExceptions {
            // A null storage or a null list both become an empty list through orEmpty.
            remoteStoragesProvider.getRemoteStorageForRead()?.getAllAccounts().orEmpty()
        }
    }

    private fun getRemoteAppAccountInfo(accountId: String, currentShareableAppType: ShareableAppType): TutuIdAccountInfo? {
        return systemStorageHandler.handleSystemExceptions {
            // The account id is tried first and the app type is the fallback, so an account
            // holding this app's entry is still found when the ids differ; the result is null
            // without a read storage.
            remoteStoragesProvider.getRemoteStorageForRead()?.let { storage ->
                storage.getAccountInfoByAccountId(accountId)
                    ?: storage.getAccountInfoByAppType(appType = currentShareableAppType)
            }
        }
    }

    /**
     * Looks up by app type only, unlike the overload above, which tries the account id first.
     */
    private fun getRemoteAppAccountInfo(shareableAppType: ShareableAppType): TutuIdAccountInfo? {
        return systemStorageHandler.handleSystemExceptions {
            remoteStoragesProvider.getRemoteStorageForRead()
                ?.getAccountInfoByAppType(appType = shareableAppType)
        }
    }

    /**
     * Проверяет есть ли в хранилищах данные о существующих аккаунтах.
     *
     * @return true - Если хранилища не пустые, и есть данные о существующих аккаунтах.
     */
    private fun isAnyStorageNotEmpty(): Boolean {
        // The first term is true when the ALL storage is missing (null != false) or not empty; the
        // second needs the shared storage to exist and be non-empty.
        return remoteStoragesProvider.getRemoteStorageForReadByType(accountStoragesType = AccountStoragesType.ALL)?.isNotEmpty() != false ||
                remoteStoragesProvider.getRemoteStorageForReadByType(
                    accountStoragesType = AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE,
                )?.isNotEmpty() == true
    }

    private fun isLocalAccountExists(localAccountInfo: TutuIdAccountInfo): Boolean {
        // An empty accountId means there is no local account; this check gates the whole body of
        // updateAccount.
        return localAccountInfo.accountId.isNotEmpty()
    }

    /**
     * True when the remote account found by id or by app type and the local one are both
     * non-native; false when nothing is found.
     */
    private fun isLocalAndRemoteAccountLoggedIn(
        localAccountInfo: TutuIdAccountInfo,
        currentShareableAppType: ShareableAppType,
    ): Boolean {
        return getRemoteAppAccountInfo(
            accountId = localAccountInfo.accountId,
            currentShareableAppType = currentShareableAppType,
        )?.let { remoteAccountInfo ->
            !remoteAccountInfo.isNativeAccount() && !localAccountInfo.isNativeAccount()
        } ?: false
    }

    /**
     * True only when both sides are native; false when no remote account is found.
     */
    private fun isLocalAndRemoteAccountNative(
        localAccountInfo: TutuIdAccountInfo,
        currentShareableAppType: ShareableAppType,
    ): Boolean {
        return getRemoteAppAccountInfo(
            accountId = localAccountInfo.accountId,
            currentShareableAppType = currentShareableAppType,
        )?.let { remoteAccountInfo ->
            remoteAccountInfo.isNativeAccount() && localAccountInfo.isNativeAccount()
        } ?: false
    }

    private fun isOnlyLocalAccountExist(
        localAccountInfo: TutuIdAccountInfo,
        currentShareableAppType: ShareableAppType,
    ): Boolean {
        // True when neither the account id nor the app type finds a remote account and the local
        // id is non-empty.
        return getRemoteAppAccountInfo(
            accountId = localAccountInfo.accountId,
            currentShareableAppType = currentShareableAppType,
        ) == null && isLocalAccountExists(localAccountInfo = localAccountInfo)
    }

    /**
     * True when only the local side is native; false without a remote account.
     */
    private fun isOnlyLocalAccountNative(
        localAccountInfo: TutuIdAccountInfo,
        currentShareableAppType: ShareableAppType,
    ): Boolean {
        return getRemoteAppAccountInfo(
            accountId = localAccountInfo.accountId,
            currentShareableAppType = currentShareableAppType,
        )?.let { remoteAccountInfo ->
            !remoteAccountInfo.isNativeAccount() && localAccountInfo.isNativeAccount()
        } ?: false
    }

    /**
     * True when only the remote side is native; false without a remote account.
     */
    private fun isOnlyRemoteAccountNative(
        localAccountInfo: TutuIdAccountInfo,
        currentShareableAppType: ShareableAppType,
    ): Boolean {
        return getRemoteAppAccountInfo(
            accountId = localAccountInfo.accountId,
            currentShareableAppType = currentShareableAppType,
        )?.let { remoteAccountInfo ->
            remoteAccountInfo.isNativeAccount() && !localAccountInfo.isNativeAccount()
        } ?: false
    }

    private fun mapLocalAccountInfoWithShareableType(shareableAppType: ShareableAppType): TutuIdAccountInfo {
        // Every field is read from the credential storage at call time; the access token comes
        // from tokenData.
        return tutuIdAccountInfoMapper.map(
            clientId = currentAccountCredentialLocalStorage.clientId,
            identityId = currentAccountCredentialLocalStorage.identityId,
            accessToken = currentAccountCredentialLocalStorage.tokenData.accessToken,
            shareableAppType = shareableAppType,
            userInfoCredentials = currentAccountCredentialLocalStorage.userInfoCredentials,
            loginCredentials = currentAccountCredentialLocalStorage.loginCredentials,
            isTemporaryForSelectOtherAccount = currentAccountCredentialLocalStorage.temporaryForSelectOtherAccount,
            accountIdCreatedFrom = currentAccountCredentialLocalStorage.accountIdCreatedFrom,
        )
    }

    private fun removeAppData(currentShareableAppType: ShareableAppType, remoteAccountInfo: TutuIdAccountInfo) {
        // Example: an account with entries for this app and one other app has size 2, so only this
        // app's key is dropped and the account is rewritten. With only this app's entry, or none,
        // the whole account is deleted from every writable storage.
        if (remoteAccountInfo.appsInfoMap.size > 1) { // в аккаунте есть приложения кроме этого
            updateOrInsertRemoteAccountInfo(
                tutuIdAccountInfo = remoteAccountInfo.copy(
                    appsInfoMap = remoteAccountInfo.appsInfoMap.toMutableMap()
                        .apply {
                            remove(key = currentShareableAppType)
                        },
                    lastUpdateDate = currentTimeInstantProvider.get().toEpochMilli().toString(),
                )
            )
        } else { // в аккаунте только данные этого приложения
            deleteRemoteAppAccountInfo(accountInfo = remoteAccountInfo)
        }
    }

    private fun removeAppDataFromStorages() {
        // Returning here also skips the trigger registration below.
        val shareableAppType = appTypeMapper.mapAppTypeToShareableOrNull(appType) ?: return

        // Found by app type only, so this is whichever remote account holds this app's entry, not
        // necessarily the local account.
        getRemoteAppAccountInfo(
            shareableAppType = shareableAppType,
        )?.let { remoteAccountInfo ->
            removeAppData(shareableAppType, remoteAccountInfo)
        }

        tutuIdAccountStoragesSynchronizeManager.registerTriggersForExecuteSyncStorages()
    }

    private fun sendSyncSystemStorageBroadcast() {
        // The broadcast is a no-op unless LOCAL_AND_TUTUID_SHARED_STORAGE is the available type.
        if (accountStoragesAvailabilityManager.availableForUseAccountStoragesType
            == AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE
        ) {
            tutuIdAccountStoragesSynchronizeManager.sendSyncSystemStorageBroadcast()
        }
    }

    private fun synchronizeAvailableStorages() {
        val availableStorages = accountStoragesAvailabilityManager.availableForUseAccountStoragesType
        tutuIdAccountStoragesSynchronizer.synchronizeAvailableStorages(availableStorages)
    }

    private fun updateAccountIfChanged(localAccountInfo: TutuIdAccountInfo, shareableAppType: ShareableAppType) {
        // Found by app type, so this is the account currently holding this app's entry.
        val remoteAppAccountInfo = getRemoteAppAccountInfo(shareableAppType)
        val localAppInfo = localAccountInfo.appsInfoMap[shareableAppType]
        val remoteAppInfo = remoteAppAccountInfo?.appsInfoMap?.get(shareableAppType)
        // Compared with ==; when neither side has an entry for this app, the two nulls count as
        // equal.
        val isSameAppInfo = localAppInfo == remoteAppInfo

        // A missing remote account also takes this branch, because the local id is non-empty here
        // and cannot equal null.
        if (localAccountInfo.accountId != remoteAppAccountInfo?.accountId) { // это другой аккаунт
            // The app's entry is removed from the old account first. isOnlyLocalAccountExist then
            // reads again: with no remote account by id or app type, the local account is inserted
            // whole; otherwise the local app info is merged into the account that was found.
            removeAppDataFromStorages()
            if (isOnlyLocalAccountExist(localAccountInfo = localAccountInfo, currentShareableAppType = shareableAppType)) {
                updateOrInsertRemoteAccountInfo(tutuIdAccountInfo = localAccountInfo)
            } else {
                updateRemoteAppInfo(
                    localAccountInfo = localAccountInfo,
                    currentShareableAppType = shareableAppType,
                )
            }
        } else if (!isSameAppInfo) { // в данных об аккаунте появились изменения
            // Same account with changed app info: only this app's entry is merged into the remote
            // account.
            updateRemoteAppInfo(
                localAccountInfo = localAccountInfo,
                currentShareableAppType = shareableAppType,
            )
        }
    }

    private fun updateOrInsertRemoteAccountInfo(tutuIdAccountInfo: TutuIdAccountInfo) {
        // Writes the full account to every writable storage, each call wrapped separately.
        remoteStoragesProvider.getRemoteStoragesSequenceForWrite()
            .forEach { storage ->
                systemStorageHandler.handleSystemExceptions { storage.updateOrInsertAccountInfo(tutuIdAccountInfo) }
            }
    }

    private fun updateRemoteAppInfo(localAccountInfo: TutuIdAccountInfo, currentShareableAppType: ShareableAppType) {
        // Nothing is written when the local account has no entry for this app.
        val currentLocalAppInfo = localAccountInfo.appsInfoMap[currentShareableAppType] ?: return

        // When no remote account is found by id or app type, nothing is written.
        getRemoteAppAccountInfo(
            accountId = localAccountInfo.accountId,
            currentShareableAppType = currentShareableAppType,
        )?.let { remoteAccountInfo ->
            updateRemoteAppInfoIfChanged(
                remoteAccountInfo = remoteAccountInfo,
                currentLocalAppInfo = currentLocalAppInfo,
                currentAppType = currentShareableAppType,
            )
        }
    }

    private fun updateRemoteAppInfoIfChanged(
        remoteAccountInfo: TutuIdAccountInfo,
        currentLocalAppInfo: TutuIdAccountInfo.AppInfo,
        currentAppType: ShareableAppType,
    ) {
        val remoteCurrentAppInfo = remoteAccountInfo.appsInfoMap[currentAppType]
        // Writes only when the entry differs. put adds or replaces this app's entry and keeps the
        // entries of the other apps.
        if (remoteCurrentAppInfo != currentLocalAppInfo) {
            val newAppsInfoMap = remoteAccountInfo.appsInfoMap.toMutableMap()
                .apply { put(key = currentAppType, value = currentLocalAppInfo) }

            updateOrInsertRemoteAccountInfo(
                remoteAccountInfo.copy(
                    appsInfoMap = newAppsInfoMap,
                    lastUpdateDate = currentTimeInstantProvider.get().toEpochMilli().toString(),
                ),
            )
        }
    }
}
