package ru.torbetra.network.impl.auth

import retrofit2.http.Header
import retrofit2.http.PATCH

/**
 * Контракт, через который происходит привязка actual InstallationId к TutuId
 */
interface BindingInstallIdToTutuIdApi {

  /**
   * Запрос, через который происходит привязка actual InstallationId к TutuId
   */
  @PATCH("v1/bind_orders/")
  suspend fun bindInstallationIdToTutuIdToken(
    @Header("X-Installation-Id") installationId: String,
    @Header("tutuid-access-token") accessToken: String
  ): EmptyResponse

}
