package ru.telvolin.analytics.sdk2;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds one current session and publishes its changes through a StateFlow.
 */
public interface SessionStore {
    Configuration2 getCurrentSession();
    
    StateFlow<Configuration2> sessionFlow();
    
    void saveSession(final Configuration2 p0);
    
    void clear();
    
    Map<String, Object> getMeta();
}
