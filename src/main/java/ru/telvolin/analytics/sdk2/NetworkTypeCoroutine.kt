package ru.telvolin.analytics.sdk2

import android.net.ConnectivityManager

// Reads the active network type and whether a VPN is in use

internal class NetworkTypeCoroutine(private val owner: DeviceInfoCollector2) {
    fun collect(): ru.telvolin.analytics.sdk2.NetworkData {
        // Any exception yields an empty type and a null VPN flag instead of propagating.
        val (networkTypeRaw, isVpnActive) = runCatching {
            val cm = owner.smw.getConnectivityManager()
            val activeNet = cm?.activeNetworkInfo
            // No active network counts as no VPN.
            val isVpnActive = activeNet?.run { type == ConnectivityManager.TYPE_VPN } == true
            val type = activeNet?.type
            val networkTypeRaw: String = when (type) {
                ConnectivityManager.TYPE_WIFI -> "WIFI"
                ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
                // activeNet is non-null here because its type matched; an unknown generation falls
                // back to CELL.
                ConnectivityManager.TYPE_MOBILE -> DeviceInfoUtils.networkGeneration(activeNet!!.subtype) ?: "CELL"
                else -> "CELL" // fallback for other types (WiMAX, Dummy, etc.) or unknown
            }
            networkTypeRaw to isVpnActive
        }.getOrElse { "" to null }
        return ru.telvolin.analytics.sdk2.NetworkData(networkTypeRaw, isVpnActive)
    }
}
