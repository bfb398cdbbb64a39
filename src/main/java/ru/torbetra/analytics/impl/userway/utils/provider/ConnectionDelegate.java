/*
 * Callback that ConnectionProvider.observeStateConnection accepts to receive changes of connection
 * state.
 */
package ru.torbetra.analytics.impl.userway.utils.provider;

public interface ConnectionDelegate {
    void changeStateConnection(boolean isConnect);
}
