/*
 * Keeps two launch flags, first launch and opened by deep link, as booleans in AppPreferences
 * under the two key constants; each getter reads false when its flag was never written, and each
 * setter overwrites the value in one edit.
 */
package ru.torbetra.bdui.data.datasource.persistence

import androidx.core.content.edit

import ru.torbetra.core.data.AppPreferences

public const val IS_APP_FIRST_LAUNCH: String = "APP_LAUNCH_FIRST_KEY"

public const val IS_APP_DEEPLINK_LAUNCH: String = "APP_DEEPLINK_LAUNCH_KEY"

public class AppLaunchPersistentCache(private val prefs: AppPreferences) {

    public fun isFirstLaunch(): Boolean = prefs.getBoolean(IS_APP_FIRST_LAUNCH, false)

    public fun isOpenedByDeepLink(): Boolean = prefs.getBoolean(IS_APP_DEEPLINK_LAUNCH, false)

    public fun setFirstLaunched(isFirstLaunch: Boolean): Unit {
        prefs.edit {
            putBoolean(IS_APP_FIRST_LAUNCH, isFirstLaunch)
        }
    }

    public fun setOpenedByDeepLink(isOpenedByDeepLink: Boolean): Unit {
        prefs.edit {
            putBoolean(IS_APP_DEEPLINK_LAUNCH, isOpenedByDeepLink)
        }
    }
}
