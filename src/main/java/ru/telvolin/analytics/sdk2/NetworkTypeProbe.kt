/*
 * Classifies the active network by its transports and reports whether a VPN transport is present.
 * Failures collapse to an empty label with a null flag. probe wraps the result in NetworkData.
 */
package ru.telvolin.analytics.sdk2

import android.os.Build
import androidx.annotation.RequiresApi

internal class NetworkTypeProbe(private val outer: DeviceInfoCollector2) {
    @RequiresApi(Build.VERSION_CODES.M)
    fun getNetworkTypeFromApi23(): Pair<String,Boolean?> {
        try {
            val cm = outer.smw.getConnectivityManager()
            val mNetCp = cm?.getNetworkCapabilities(cm.activeNetwork)
            // With no ConnectivityManager or no capabilities for the active network, the result is
            // ("", null).
            val networkData =  (cm?.let { cmNotNull ->
                mNetCp?.let { ncpNotNull ->
                    val vpnActive = ncpNotNull.hasTransport(4)
                    // The checks run in order, so a network with several transports gets the first
                    // matching label. A network with none of the three checked transports is
                    // labelled "CELL".
                    if (ncpNotNull.hasTransport(1)) Pair("WIFI",vpnActive)
                    else if (ncpNotNull.hasTransport(3)) Pair("ETHERNET",vpnActive)
                    else if (ncpNotNull.hasTransport(0)) Pair(DeviceInfoCollector2.getNetworkType(outer),vpnActive)
                    else Pair("CELL",vpnActive)
                }
            }) ?: Pair("",null)
            return networkData
        } catch (t: Throwable) {
            return Pair("",null)
        }
    }
    /**
     * Passes the label and the VPN flag, by position, to NetworkData.
     */
    fun probe() = getNetworkTypeFromApi23().let { NetworkData(it.first, it.second) }
}
