/*
 * Turns Android network callbacks into a shared flow of NetworkConnectionType values, exposed
 * through flow(). A callbackFlow registers NetworkCallbackListener for internet-capable networks
 * when the network-state permission check passes. If the check fails or registration throws, it
 * sends Empty from a new IO scope instead. The listener keeps a synchronized set of the networks
 * it has seen, sends a value chosen by transport on each capabilities change, and sends Success
 * once that set becomes empty. The flow is shared eagerly with a replay of one, so registration
 * happens at construction, late collectors get the last value, and repeated values are dropped.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Monitors network connectivity and emits the current connection type.
 */
internal class ConnectivityStateMonitor(
    private val context: Context,
    private val smw: ConnectivityProvider,
    dispatchers: DispatcherProvider,
) : StateSource {

    /**
     * Only networks that have the internet capability trigger the callback.
     */
    private val networkRequest: NetworkRequest = NetworkRequest
        .Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    private val networkStates: Flow<NetworkConnectionType> = callbackFlow {

        val listener = NetworkCallbackListener(dispatchers, this)

        if (ProcessUtils.hasNetworkStatePermission(context)) {
            runCatching {
                val connectivityManager = smw.getConnectivityManager()
                connectivityManager?.registerNetworkCallback(networkRequest, listener)
            }.onFailure {
                CoroutineScopes.create(dispatchers.ioDispatcher).launch { send(NetworkConnectionType.Empty.INSTANCE) }
            }
        } else {
            CoroutineScopes.create(dispatchers.ioDispatcher).launch { send(NetworkConnectionType.Empty.INSTANCE) }
        }

        // Runs when the shared upstream is cancelled, and swallows unregistration errors so that
        // closing the flow does not throw.
        awaitClose {
            runCatching { smw.getConnectivityManager()?.unregisterNetworkCallback(listener) }
        }
    }
        .shareIn(CoroutineScopes.create(dispatchers.ioDispatcher), SharingStarted.Eagerly, replay = 1)
        .distinctUntilChanged()

    private class NetworkCallbackListener(
        private val dispatchers: DispatcherProvider,
        private val producer: ProducerScope<NetworkConnectionType>
    ) : ConnectivityManager.NetworkCallback() {

        // Holds networks that reported capabilities and have not been lost yet; every access
        // synchronizes on the set, because callbacks can arrive on another thread.
        private val activeNetworks = mutableSetOf<Network>()

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            synchronized(activeNetworks) {
                activeNetworks.add(network)

                // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports
                // yields Cancelled, and a network with neither yields Failure.
                val status = if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    NetworkConnectionType.Cancelled.INSTANCE
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    NetworkConnectionType.Loading.INSTANCE
                } else {
                    NetworkConnectionType.Failure.INSTANCE
                }

                producer.trySend(status)
            }
        }

        override fun onAvailable(network: Network) = Unit

        override fun onLost(network: Network) {
            synchronized(activeNetworks) {
                activeNetworks.remove(network)
                // Success is sent only when the last tracked network is gone; losing one of two
                // networks sends nothing.
                if (activeNetworks.isEmpty()) {
                    producer.trySend(NetworkConnectionType.Success.INSTANCE)
                }
            }
        }

        override fun onUnavailable() {
            synchronized(activeNetworks) {
                if (activeNetworks.isEmpty()) {
                    producer.trySend(NetworkConnectionType.Success.INSTANCE)
                }
            }
        }
    }

    override fun flow(): Flow<NetworkConnectionType> {
        return networkStates
    }
}
