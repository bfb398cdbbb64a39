package ru.telvolin.analytics.sdk2;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the SDK's current configuration and publishes its changes through a StateFlow.
 */
public interface SessionStore {
    Configuration2 getConfig();

    StateFlow<Configuration2> getConfigFlow();

    void updateConfig(final Configuration2 p0);

    void resetPublicParams();

    Map<String, Object> getPublicParams();
}
