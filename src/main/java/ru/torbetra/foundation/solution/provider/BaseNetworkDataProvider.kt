/*
 * Turns ConnectivityManager callbacks into a Flow of connectivity booleans. Subclasses choose
 * which networks to watch by supplying networkRequest.
 */
package ru.torbetra.foundation.solution.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
Abstract implementation of [NetworkDataProvider]
 */
abstract class BaseNetworkDataProvider(context: Context) : NetworkDataProvider {
    protected val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Read when a collector registers its callback, so it must be ready before the flow is
     * collected.
     */
    abstract val networkRequest: NetworkRequest

    override val isConnectedFlow: Flow<Boolean>
        get() = callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // The callback runs outside the coroutine and send suspends, so it is launched
                    // in the producer scope.
                    launch { send(true) }
                }

                override fun onLost(network: Network) {
                    launch { send(false) }
                }
            }

            connectivityManager.registerNetworkCallback(networkRequest, callback)

            // Keeps the flow open until the collector cancels, then unregisters the callback.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
}
