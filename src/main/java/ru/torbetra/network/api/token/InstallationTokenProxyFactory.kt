/*
 * Builds an InstallationTokenProxy around the OkHttpClient it is given.
 */
package ru.torbetra.network.api.token

import okhttp3.OkHttpClient

interface InstallationTokenProxyFactory {

    fun create(okHttpClient: OkHttpClient): InstallationTokenProxy
}
