/*
 * Builds the User-Agent string from the application info and the Android build constants.
 */
package ru.torbetra.network.impl.provider

import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.commontools.api.app.ApplicationInfoProvider

@Singleton
class UserAgentProvider @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider
) {

    //User-Agent = [product] [app version] - Android [platform version] (sdk version: [sdk version])
    fun provide(): String {
        // For example, product "App", version "1.2", release "13" and SDK 33 give "App 1.2 -
        // Android 13 (sdk version: 33)". The string is rebuilt on each call.
        return "${applicationInfoProvider.product} ${applicationInfoProvider.applicationVersion} - Android ${Build.VERSION.RELEASE} (sdk version: ${Build.VERSION.SDK_INT})"
    }
}
