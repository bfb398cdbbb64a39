/*
 * Remembers, in private shared preferences, the app version for which size telemetry was last
 * sent, so the report goes out once per version. The stored string is compared with the current
 * version, and a missing entry reads as null, which differs from any non-null current version.
 */
package ru.torbetra.performance.impl.metrics.size

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

internal class AppSizeTelemetrySendStatusHolder @Inject constructor(
    application: Application,
    private val applicationInfoProvider: ApplicationInfoProvider,
) {
    private val prefs = application.getSharedPreferences(PERFORMANCE_PREFS_NAME, Context.MODE_PRIVATE)

    private var appSizeSentForVersion: String?
        get() = prefs.getString(APP_SIZE_SENT_FOR_VERSION_KEY, null)
        set(value) {
            // The androidx edit helper applies by default, so later reads see the new value at
            // once while the disk write may finish later.
            prefs.edit {
                putString(APP_SIZE_SENT_FOR_VERSION_KEY, value)
            }
        }

    fun isSentForCurrentVersion(): Boolean = appSizeSentForVersion == applicationInfoProvider.applicationVersion
    fun saveTelemetrySentForCurrentVersion() {
        appSizeSentForVersion = applicationInfoProvider.applicationVersion
    }

    private companion object {
        const val PERFORMANCE_PREFS_NAME = "performance_prefs"
        const val APP_SIZE_SENT_FOR_VERSION_KEY = "APP_SIZE_SENT_FOR_VERSION"
    }
}
