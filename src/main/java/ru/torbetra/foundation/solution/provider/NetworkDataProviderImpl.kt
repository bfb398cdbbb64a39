/*
 * Reports connectivity both as a one-off check and as two flows. Each flow is a callbackFlow that
 * registers a ConnectivityManager callback for its NetworkRequest when collected. It unregisters
 * the callback when collection stops. The two flows differ only in the capability set from
 * NetworkCapabilitiesConstants that builds the request.
 */
package ru.torbetra.foundation.solution.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.network.NetworkCapabilitiesConstants
import ru.torbetra.foundation.solution.network.extensions.isConnected

public class NetworkDataProviderImpl @Inject constructor(
    context: Context,
) : NetworkDataProvider {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Cold flow: each collector registers its own callback and sees values only when the system
     * reports a matching network available or lost.
     */
    override val isConnectedFlow: Flow<Boolean> =
        createConnectionChangesFlow(
            connectivityManager = connectivityManager,
            networkRequest = NetworkCapabilitiesConstants.EXPECTED_FOR_CURRENT_NETWORK.toNetworkRequest()
        )

    override val isConnectedValidatedFlow: Flow<Boolean> =
        createConnectionChangesFlow(
            connectivityManager = connectivityManager,
            networkRequest = NetworkCapabilitiesConstants.VALIDATED_NETWORK_CAPABILITIES.toNetworkRequest()
        )

    private fun createConnectionChangesFlow(
        connectivityManager: ConnectivityManager,
        networkRequest: NetworkRequest
    ): Flow<Boolean> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // send suspends, so it is launched in the producer scope from the
                    // non-suspending callback.
                    launch {
                        send(true)
                    }
                }

                override fun onLost(network: Network) {
                    launch {
                        send(false)
                    }
                }
            }
            connectivityManager.registerNetworkCallback(networkRequest, callback)

            // awaitClose keeps the flow open until the collector cancels, then unregisters the
            // callback so it is not left registered.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }

    /**
     * Reads the current state through the isConnected extension on each access, independent of the
     * flows.
     */
    override val isConnected: Boolean
        get() = connectivityManager.isConnected()
}
