/*
 * Reports connection state in two ways: pushes changes to a registered ConnectionDelegate, and
 * answers one-off queries through isConnected.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.connection;

import ru.torbetra.analytics.impl.userway.utils.provider.ConnectionDelegate;

public interface ConnectionProvider {
    void observeStateConnection(ConnectionDelegate listener);

    boolean isConnected();
}
