/*
 * Reports which AppType apps are installed through the package manager, and checks whether an
 * intent's data string mentions the app id of any app type that is not blocked. Intent matching
 * uses a lazily built list that excludes the blocked types.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.LazyThreadSafetyMode
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.extention.isPackageExists

@Singleton
internal class TutuAppsOnDeviceInfoProvider @Inject constructor(
    private val context: Context
) {

    private companion object {
        val blockedAppTypes = listOf(
            AppType.SHARED_ACCOUNTS_MONITOR_APP,
            AppType.TOOTRAVEL,
        )
        /**
         * Computed on first access without locking, and holds every AppType except the two blocked
         * ones.
         */
        val validAppTypes by lazy(LazyThreadSafetyMode.NONE) { AppType.values().filterNot { blockedAppTypes.contains(it) } }
    }

    fun getAllInstalledApps(): List<AppType> {
        // Types with an empty appId are dropped before the package manager is asked.
        return AppType.values()
            .filter { it.appId.isNotEmpty() }
            .filter { isAppInstalled(it) }
    }

    fun isAppInstalled(appType: AppType): Boolean {
        return context.packageManager.isPackageExists(appType.appId)
    }

    fun isContainsTutuAppPackageInfo(intent: Intent): Boolean {
        return validAppTypes.firstOrNull {
            // A plain substring match, so a null dataString counts as no match.
            intent.dataString?.contains(it.appId) == true
        } != null
    }
}
