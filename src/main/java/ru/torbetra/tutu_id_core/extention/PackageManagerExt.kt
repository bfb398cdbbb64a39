/*
 * Checks installation by scanning the installed-application list for an exact package name.
 */
package ru.torbetra.tutu_id_core.extention

import android.content.pm.PackageManager

internal fun PackageManager.isPackageExists(packageName: String): Boolean =
    getInstalledApplications(0).firstOrNull { it.packageName == packageName } != null
