/*
 * Reports whether the active network uses VPN transport as a three-state result.
 */
package ru.torbetra.story.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_VPN
import androidx.core.content.ContextCompat.getSystemService
import javax.inject.Inject

class VpnChecker @Inject constructor(
    private val context: Context,
) {
    /**
     * Returns the VPN transport flag from the active network's capabilities. It returns false when
     * there is no active network or no capabilities, and null when anything throws, including the
     * cast failing on a null service.
     */
    fun isVPNConnected(): Boolean? {
        return try {
            val connectivityManager = getSystemService(
                context,
                ConnectivityManager::class.java
            ) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            return connectivityManager
                .getNetworkCapabilities(network)
                ?.hasTransport(TRANSPORT_VPN)
                ?: false
        } catch (e: Throwable) {
            null
        }
    }
}
