/*
 * Exposes network connection states as a Kotlin Flow.
 */
package ru.telvolin.analytics.sdk2;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
    Flow<NetworkConnectionType> flow();
}
