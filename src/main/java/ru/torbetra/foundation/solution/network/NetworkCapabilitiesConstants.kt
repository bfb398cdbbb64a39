package ru.torbetra.foundation.solution.network

import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Наборы возможностей сети, по которым сеть считается подключённой.
 */
object NetworkCapabilitiesConstants {

    /**
     * Сеть с доступом в интернет.
     */
    val EXPECTED_FOR_CURRENT_NETWORK = Capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    /**
     * Сеть с доступом в интернет, проверенным системой.
     */
    val VALIDATED_NETWORK_CAPABILITIES = Capabilities(
        NetworkCapabilities.NET_CAPABILITY_INTERNET,
        NetworkCapabilities.NET_CAPABILITY_VALIDATED,
    )

    class Capabilities(private vararg val capabilities: Int) {

        fun arePresentIn(networkCapabilities: NetworkCapabilities): Boolean =
            capabilities.all(networkCapabilities::hasCapability)

        fun toNetworkRequest(): NetworkRequest =
            NetworkRequest.Builder()
                .apply { capabilities.forEach(::addCapability) }
                .build()
    }
}
