/*
 * Chooses which shared account storages to read from and write to, based on the storage type the
 * availability manager reports. Reads use at most one storage, writes go to every available one,
 * and under ALL both paths first ask the synchronizer to restore the system storage.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType

internal class RemoteStoragesProvider @Inject constructor(
    private val tutuIdSharedAccountStorage: TutuIdSharedAccountStorage,
    private val systemSharedAccountStorage: SystemSharedAccountStorage,
    private val accountStoragesAvailabilityManager: AccountStoragesAvailabilityManager,
    private val tutuIdAccountStoragesSynchronizer: TutuIdAccountStoragesSynchronizer,
) {
    fun getRemoteStorageForRead(): SharedAccountStorage? {
        return when (accountStoragesAvailabilityManager.availableForUseAccountStoragesType) {
            // Null tells callers only local storage is in use, so there is no remote read source.
            AccountStoragesType.ONLY_LOCAL -> null
            AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE -> tutuIdSharedAccountStorage
            AccountStoragesType.ALL -> {
                tutuIdAccountStoragesSynchronizer.restoreSystemStorageIfCleared()
                systemSharedAccountStorage
            }
        }
    }

    /**
     * Same mapping as getRemoteStorageForRead for a caller-given type, but without the restore
     * step for ALL.
     */
    fun getRemoteStorageForReadByType(accountStoragesType: AccountStoragesType): SharedAccountStorage? {
        return when (accountStoragesType) {
            AccountStoragesType.ONLY_LOCAL -> null
            AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE -> tutuIdSharedAccountStorage
            AccountStoragesType.ALL -> systemSharedAccountStorage
        }
    }

    fun getRemoteStoragesSequenceForWrite(): Sequence<SharedAccountStorage> {
        return when (accountStoragesAvailabilityManager.availableForUseAccountStoragesType) {
            AccountStoragesType.ONLY_LOCAL -> emptySequence()
            AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE -> sequenceOf(tutuIdSharedAccountStorage)
            AccountStoragesType.ALL -> {
                tutuIdAccountStoragesSynchronizer.restoreSystemStorageIfCleared()
                // The shared storage is yielded before the system one.
                sequenceOf(
                    tutuIdSharedAccountStorage,
                    systemSharedAccountStorage
                )
            }
        }
    }
}
