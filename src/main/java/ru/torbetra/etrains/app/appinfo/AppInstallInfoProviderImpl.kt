/*
 * Answers installation checks by asking PackageManager for package info on the given string, used
 * as a package name; any exception means not installed.
 */
package ru.torbetra.etrains.app.appinfo

import android.content.Context
import android.content.pm.PackageManager

class AppInstallInfoProviderImpl(private val context: Context) : AppInstallInfoProvider {

    override fun isApplicationInstalled(uri: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES) != null
        } catch (e: Exception) {
            false
        }
    }
}
