/*
 * Forwards changes in network connectivity to registered ConnectionDelegate callbacks.
 * Construction launches a collector in the injected scope, which passes each distinct connected
 * state to every delegate that is still reachable. isConnected reads the current value directly
 * instead. The same lock guards both registration and notification.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.connection

import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.torbetra.analytics.impl.userway.utils.provider.ConnectionDelegate
import ru.torbetra.foundation.solution.provider.NetworkDataProvider

@Singleton
internal class NetworkConnectionFlowProvider @Inject constructor(
    private val networkDataProvider: NetworkDataProvider,
    coroutineScope: CoroutineScope
) : ConnectionProvider {

    /**
     * Weak references let delegates be garbage-collected without unregistering; cleared entries
     * are removed on the next notification.
     */
    private val delegates: MutableList<WeakReference<ConnectionDelegate>> = mutableListOf()

    init {
        coroutineScope.launch {
            networkDataProvider.isConnectedFlow
                .distinctUntilChanged()
                .collect(::notifyDelegates)
        }
    }

    private fun notifyDelegates(isConnected: Boolean) {
        synchronized(delegates) {
            val delegatesIterator = delegates.iterator()
            while (delegatesIterator.hasNext()) {
                val delegate = delegatesIterator.next().get()
                if (delegate == null) {
                    delegatesIterator.remove()
                    continue
                }
                delegate.changeStateConnection(isConnected)
            }
        }
    }

    override fun isConnected(): Boolean = networkDataProvider.isConnected

    /**
     * A new delegate is not told the current state; it hears only the next distinct value, so
     * callers may also query isConnected.
     */
    override fun observeStateConnection(connectionDelegate: ConnectionDelegate) {
        synchronized(delegates) {
            delegates.add(WeakReference(connectionDelegate))
        }
    }
}
