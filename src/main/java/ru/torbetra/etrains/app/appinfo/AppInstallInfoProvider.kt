/*
 * Reports whether an app named by the given string is installed.
 */
package ru.torbetra.etrains.app.appinfo

interface AppInstallInfoProvider {
    fun isApplicationInstalled(uri: String): Boolean
}
