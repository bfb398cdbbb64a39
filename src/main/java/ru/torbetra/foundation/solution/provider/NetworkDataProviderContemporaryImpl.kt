/*
 * Treats a network as usable only once the system has validated it, both in the network request it
 * overrides and in the isConnected check it performs on the active network.
 */
package ru.torbetra.foundation.solution.provider

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import javax.inject.Inject

internal class NetworkDataProviderContemporaryImpl @Inject constructor(
    context: Context
) : BaseNetworkDataProvider(context) {

    /**
     * Limits matched networks to ones with validated connectivity.
     */
    override val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build()

    override val isConnected: Boolean get() {
        val activeNetwork = connectivityManager.activeNetwork
        // No active network or no capabilities gives null, which falls back to false.
        return connectivityManager.getNetworkCapabilities(activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }
}
