package ru.torbetra.foundation.solution.provider

import kotlinx.coroutines.flow.Flow

/**
 * isConnected reads the state once, while the flows report changes over time.
 */
public interface NetworkDataProvider {

    /**
     * @return true if connected, false elsewhere.
     */
    public val isConnected: Boolean

    /**
     * @return true if connected, false elsewhere.
     */
    public val isConnectedFlow: Flow<Boolean>

    /**
     * @return true if connected AND validated, false elsewhere.
     */
    public val isConnectedValidatedFlow: Flow<Boolean>
}
