/*
 * Builds AppData from the receiver's context package name and its package info. It then caches the
 * result in receiver.cachedOptions as an AutoDataCache stamped with SystemClock.elapsedRealtime()
 * and -1.
 */
package ru.telvolin.analytics.sdk2

import android.content.pm.PackageInfo
import android.os.SystemClock

internal class FetchAppDataFunction(private val receiver: AnalyticsConfigRepository) {

    suspend operator fun invoke(): AppData {
        val packageInfo: PackageInfo? = receiver.timeSource.getPackageInfo2()
        val appGuid = receiver.timeSource.getVersionCode()

        val packageName = receiver.context.packageName
        // appPackageName comes from PackageInfo, while applicationId comes from the context.
        // Missing package info or version values become empty strings.
        val appName = packageInfo?.packageName.orEmpty()
        val appVersion = packageInfo?.versionName.orEmpty()

        return AppData(
            applicationId = packageName,
            appPackageName = appName,
            appVersionName = appVersion,
            appBuildNumber = appGuid.orEmpty()
        ).also { appData ->
            receiver.cachedOptions = AutoDataCache(
                appData,
                SystemClock.elapsedRealtime(),
                -1
            )
        }

    }
}
