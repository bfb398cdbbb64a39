/*
 * Supplies a network request with default capabilities and reads connection state through the
 * deprecated active network info.
 */
package ru.torbetra.foundation.solution.provider

import android.content.Context
import android.net.NetworkRequest
import javax.inject.Inject

internal class NetworkDataProviderLegacyImpl @Inject constructor(
    context: Context
) : BaseNetworkDataProvider(context) {

    override val networkRequest: NetworkRequest = NetworkRequest.Builder().build()

    @Suppress("DEPRECATION")
    override val isConnected: Boolean get() {
        // Missing network info counts as disconnected.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
