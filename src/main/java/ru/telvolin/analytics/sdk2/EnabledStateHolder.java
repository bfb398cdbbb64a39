/*
 * Exposes an enabled flag both as a current value and as a StateFlow.
 */
package ru.telvolin.analytics.sdk2;

import kotlinx.coroutines.flow.StateFlow;

public interface EnabledStateHolder {
    boolean isEnabled();
    StateFlow<Boolean> getEnabledFlow();
}
