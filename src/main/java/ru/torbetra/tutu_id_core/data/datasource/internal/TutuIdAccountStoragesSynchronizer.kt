package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.model.AccountStoragesType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

@Singleton
internal class TutuIdAccountStoragesSynchronizer @Inject constructor(
    private val tutuIdSharedAccountStorage: TutuIdSharedAccountStorage,
    private val systemSharedAccountStorage: SystemSharedAccountStorage,
) {
    /**
     * A read failure is treated as an empty list, so unavailable system storage looks the same as
     * cleared storage.
     */
    private fun getAllSystemAccountsOrEmpty(): List<TutuIdAccountInfo> {
        return runCatching {
            systemSharedAccountStorage.getAllAccounts()
        }.getOrDefault(emptyList())
    }

    /**
     * The shared storage's accounts and removal marks are pushed to system storage. Failures are
     * swallowed.
     */
    private fun updateSystemStorage() {
        runCatching {
            systemSharedAccountStorage.syncSharedAccounts(
                removedExternalAccounts = tutuIdSharedAccountStorage.getAccountsMarkedAsRemoved(),
                notRemovedExternalAccounts = tutuIdSharedAccountStorage.getAllAccounts(),
            )
        }
    }

    /**
     * Unlike the other entry points, this is not guarded, so storage exceptions reach the caller.
     */
    fun restoreSystemStorageIfCleared() {
        if (systemSharedAccountStorage.getAllAccounts().isEmpty()) {
            tutuIdSharedAccountStorage.getAllAccounts().forEach { accountInfo ->
                systemSharedAccountStorage.updateOrInsertAccountInfo(accountInfo = accountInfo)
            }
        }
    }

    fun synchronizeAvailableStorages(usedStoragesType: AccountStoragesType) {
        when (usedStoragesType) {
            AccountStoragesType.ALL -> {
                // The shared storage first merges in the system accounts, and only then is the
                // merged state written back to system storage. This call's own failures propagate.
                tutuIdSharedAccountStorage.syncSharedAccounts(getAllSystemAccountsOrEmpty())
                updateSystemStorage()
            }
            AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE -> {
                tutuIdSharedAccountStorage.syncSharedAccounts()
            }
            AccountStoragesType.ONLY_LOCAL -> {
                // do nothing
            }
        }
    }

    /**
     * Checks whether the system storage contains data.
     * If the system storage was cleared (for example, if we clear app data that contains system storage), then
     * restores it from the TutuId shared storage, otherwise synchronizes the system storage
     * with the TutuId shared storage. Errors are ignored.
     */
    fun synchronizeSystemStorageIfAvailable() {
        runCatching {
            // A failed read also leads here. The restore reads system storage again, and any
            // exception is swallowed by the outer runCatching.
            if (getAllSystemAccountsOrEmpty().isEmpty()) {
                restoreSystemStorageIfCleared()
            } else {
                updateSystemStorage()
            }
        }
    }
}
