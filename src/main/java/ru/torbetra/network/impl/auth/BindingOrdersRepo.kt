/*
 * Wraps the binding PATCH call so that callers can fire it without handling failures.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject

internal class BindingOrdersRepo @Inject constructor(
  private val installIdToTutuIdApi: BindingInstallIdToTutuIdApi
) {

  /**
   * runCatching discards its Result, so any exception thrown by the request is swallowed and the
   * function just returns.
   */
  suspend fun bindInstallationIdToTutuIdToken(
    installationId: String,
    accessToken: String
  ) {
    // Ошибка привязки игнорируется
    runCatching {
      installIdToTutuIdApi.bindInstallationIdToTutuIdToken(installationId, accessToken)
    }
  }
}
