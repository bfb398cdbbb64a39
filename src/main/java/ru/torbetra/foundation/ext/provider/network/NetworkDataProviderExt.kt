/*
 * Suspends the caller until the provider's connected flow, or its connected-and-validated flow,
 * emits true; collection stops at that first true.
 */
package ru.torbetra.foundation.ext.provider.network

import kotlinx.coroutines.flow.first
import ru.torbetra.foundation.solution.provider.NetworkDataProvider

public suspend fun NetworkDataProvider.awaitConnection() {
  isConnectedFlow.first { it }
}

public suspend fun NetworkDataProvider.awaitValidatedConnection() {
  isConnectedValidatedFlow.first { it }
}
