/*
 * Implements Network by asking the helpers' Network object, imported as NetworkState, whether the
 * Context is connected.
 */
package ru.torbetra.etrains.helpers.network

import android.content.Context
import ru.torbetra.etrains.helpers.Network as NetworkState

class NetworkImpl(private val context: Context) : Network {
    override fun isConnected(): Boolean = NetworkState.isConnected(context)
}
