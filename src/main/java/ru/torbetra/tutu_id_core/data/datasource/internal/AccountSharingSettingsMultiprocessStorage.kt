/*
 * Keeps the account-sharing settings (the active storages type, the initializing app type and two
 * flags) in one Harmony shared-preferences file, so that separate processes of the app read and
 * write the same values. Each property reads the file on every get, with a default when the key is
 * missing, and writes on every set with apply(), which returns before the write reaches disk.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import com.frybits.harmony.getHarmonySharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType
import ru.torbetra.tutu_id_core.data.model.AppType

/**
 * Хранилище для настроек синхронизации аккаунтов.
 * Использует Harmony для корректной работы между процессами.
 */
@Singleton
internal class AccountSharingSettingsMultiprocessStorage @Inject constructor(
    private val context: Context,
) {

    /**
     * Opened on first access, so constructing the singleton does no file work; every property
     * below goes through this one preferences file.
     */
    private val storagePref by lazy {
        context.getHarmonySharedPreferences(SETTINGS_STORAGE_NAME)
    }

    /**
     * Текущие источники данных аккаунтов
     */
    var currentlyUsedAccountStoragesType: AccountStoragesType
        get() {
            // A missing key yields "ONLY_LOCAL", so a fresh install reports that storages type
            // until a value is written.
            val storedStorageType = storagePref.getString(KEY_ACCOUNT_STORAGE_TYPE, "ONLY_LOCAL")
            // valueOf throws if the stored text matches no AccountStoragesType constant, for
            // example after a constant is renamed, because the setter stores the enum name.
            return AccountStoragesType.valueOf(storedStorageType ?: "ONLY_LOCAL")
        }
        set(value) {
            // Stores the enum name, not the ordinal, so reordering constants is harmless but
            // renaming them breaks older stored values.
            storagePref.edit().putString(KEY_ACCOUNT_STORAGE_TYPE, value.name).apply()
        }

    /**
     * Тип initializer приложения для синхронизации.
     */
    var appTypeInitializerForSyncStorages: AppType?
        get() = storagePref.getString(KEY_APP_TYPE_INITIALIZER_FOR_SYNC_STORAGES, null)?.let {
            // Same rule as the storages type: the stored text must be an AppType constant name, or
            // valueOf throws.
            AppType.valueOf(it)
        }
        set(value) {
            // Writing null with putString removes the key in SharedPreferences, so the getter then
            // returns null again.
            storagePref.edit().putString(KEY_APP_TYPE_INITIALIZER_FOR_SYNC_STORAGES, value?.name)
                .apply()
        }

    /**
     * Флаг включения синхронизации аккаунтов системного хранилища на устройств
     */
    var enableSystemStorage: Boolean
        get() = storagePref.getBoolean(KEY_ENABLE_SYSTEM_STORAGE, true)
        set(value) {
            // The getter defaults to true, so system storage counts as enabled until false is
            // explicitly written.
            storagePref.edit().putBoolean(KEY_ENABLE_SYSTEM_STORAGE, value).apply()
        }

    /**
     * Флаг первого старта обновления аккаунта
     */
    var firstTryUpdateAccountCompleted: Boolean
        get() = storagePref.getBoolean(KEY_FIRST_TRY_UPDATE_ACCOUNT_COMPLETED, false)
        set(value) {
            storagePref.edit().putBoolean(KEY_FIRST_TRY_UPDATE_ACCOUNT_COMPLETED, value).apply()
        }

    /**
     * These key strings and the file name identify data already on devices, so changing any of
     * them makes the stored value look unset.
     */
    private companion object {
        const val SETTINGS_STORAGE_NAME = "tutu_id_multiprocess_prefs"

        const val KEY_APP_TYPE_INITIALIZER_FOR_SYNC_STORAGES =
            "app_type_initializer_for_sync_storages"

        const val KEY_ACCOUNT_STORAGE_TYPE = "currently_used_datasources"

        const val KEY_ENABLE_SYSTEM_STORAGE = "enable_system_storage"

        const val KEY_FIRST_TRY_UPDATE_ACCOUNT_COMPLETED = "first_try_update_account_completed"
    }
}
