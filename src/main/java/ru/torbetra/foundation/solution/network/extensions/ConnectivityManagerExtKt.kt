/*
 * Reports connectivity by requiring the active network's capabilities to contain a fixed expected
 * set. No active network or unavailable capabilities yields false.
 */
@file:JvmName("ConnectivityManagerExtKt")

package ru.torbetra.foundation.solution.network.extensions

import android.net.ConnectivityManager
import ru.torbetra.foundation.solution.network.NetworkCapabilitiesConstants

public fun ConnectivityManager.isConnected(): Boolean {
    return activeNetwork?.let { activeNetwork ->
        getNetworkCapabilities(activeNetwork)?.let { capabilities ->
            NetworkCapabilitiesConstants.EXPECTED_FOR_CURRENT_NETWORK.arePresentIn(capabilities)
        }
    } ?: false
}
