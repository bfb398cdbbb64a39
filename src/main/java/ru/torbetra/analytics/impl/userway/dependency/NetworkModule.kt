/*
 * Wires the network side of the analytics graph. The OkHttp request producer and consumer, the
 * connection provider and the repository are bound to their interfaces as shared instances, and a
 * single OkHttpClient is built from the injected factory. The auth interceptor's token lambdas
 * read key-value storage each time they are invoked, so a token saved later is picked up without
 * rebuilding the client.
 */
package ru.torbetra.analytics.impl.userway.dependency

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage
import ru.torbetra.analytics.impl.userway.network.executor.OkHttpRequestConsumer
import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer
import ru.torbetra.analytics.impl.userway.network.request.builder.OkHttpRequestProducer
import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo
import ru.torbetra.analytics.impl.userway.repo.UserWayRepoImpl
import ru.torbetra.analytics.impl.userway.utils.error.AccessTokenNotReadyException
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionFlowProvider
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
internal interface NetworkModule {
  @Binds
  @Singleton
  fun bindRequestConsumer(impl: OkHttpRequestConsumer): RequestConsumer<Response>

  @Binds
  @Singleton
  fun bindRequestProducer(impl: OkHttpRequestProducer): RequestProducer<Request>

  @Binds
  @Singleton
  fun bindConnectionProvider(impl: NetworkConnectionFlowProvider): ConnectionProvider

  @Binds
  @Singleton
  fun bindUserWayRepo(impl: UserWayRepoImpl): UserWayRepo

  companion object {
    @Provides
    @Singleton
    fun provideOkHttpClient(
      okHttpClientFactory: OkHttpClientFactory,
      keyValueStorage: KeyValueStorage
    ): OkHttpClient {
      return okHttpClientFactory.create { with(it) {
        // Both token lambdas call the same storage read under one key. The refresh lambda
        // therefore returns whatever token is stored at that moment and does not obtain a new one
        // itself.
        withCustomAuthHeaderInterceptor(
          interceptor = AuthHeaderInterceptor(
            getLegacyAuthToken = { "" },
            getTutuIdAccessToken = {
              getLastStoredTutuIdAccessToken(
                keyValueStorage = keyValueStorage
              )
            },
            getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken = {
              getLastStoredTutuIdAccessToken(
                keyValueStorage = keyValueStorage
              )
            }
          )
        )
        withUserAgentHeaderInterceptor()
        withUserUuidHeaderInterceptor()
      } }
    }

    /**
     * Reads the token stored under the fixed key. If the stored value is empty, it throws
     * AccessTokenNotReadyException, so every call through the interceptor lambdas fails with that
     * exception until a non-empty token has been saved.
     */
    private fun getLastStoredTutuIdAccessToken(keyValueStorage: KeyValueStorage): String =
      keyValueStorage.getString("last_actual_tutuid_access_token")!!.takeIf {
        it.isNotEmpty()
      } ?: throw AccessTokenNotReadyException
  }
}
