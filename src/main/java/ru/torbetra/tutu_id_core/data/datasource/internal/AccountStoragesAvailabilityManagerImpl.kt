/*
 * Decides which account storages may be used and persists the chosen and enabled settings in the
 * multiprocess settings storage. Availability is computed from the signature check and the enable
 * flag, while the chosen type is stored as given.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType

/**
 * Реализация, хранящая настройки в [AccountSharingSettingsMultiprocessStorage]
 */
internal class AccountStoragesAvailabilityManagerImpl @Inject constructor(
    private val accountSharingSettingsMultiprocessStorage: AccountSharingSettingsMultiprocessStorage,
    private val appsSignatureVerifier: AppSignatureVerifier,
) : AccountStoragesAvailabilityManager {

    /**
     * Recomputed on each read: ALL needs both a shared app signature and the enable flag. For
     * example, with the flag true but no shared signature, the result is
     * LOCAL_AND_TUTUID_SHARED_STORAGE.
     */
    override val availableForUseAccountStoragesType: AccountStoragesType
        get() = if (appsSignatureVerifier.hasCommonAppsSignature() && enableSystemStorage) {
            AccountStoragesType.ALL
        } else {
            AccountStoragesType.LOCAL_AND_TUTUID_SHARED_STORAGE
        }

    /**
     * Not checked against availableForUseAccountStoragesType, so the stored choice may exceed what
     * is currently available.
     */
    override var currentlyUsedAccountStoragesType: AccountStoragesType
        get() = accountSharingSettingsMultiprocessStorage.currentlyUsedAccountStoragesType
        set(value) {
            accountSharingSettingsMultiprocessStorage.currentlyUsedAccountStoragesType = value
        }

    override var enableSystemStorage: Boolean
        get() = accountSharingSettingsMultiprocessStorage.enableSystemStorage
        set(value) {
            accountSharingSettingsMultiprocessStorage.enableSystemStorage = value
        }
}
