/*
 * Dagger factory for the repository implementation. It wires three dependencies: the server
 * config, the HTTP consumer that returns OkHttp Responses, and the form-data builder. Each get()
 * resolves all three providers and forwards them to newInstance in constructor order. The factory
 * caches nothing, so any reuse of objects comes from how the providers are scoped.
 */
package ru.torbetra.analytics.impl.userway.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder;
import ru.torbetra.network.api.config.ServerConfig;

public final class UserWayRepoImpl_Factory implements Factory<UserWayRepoImpl> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<RequestConsumer<Response>> requestExecutorProvider;

  private final Provider<DataEventRequestNetworkFormDataBuilder> formDataBuilderProvider;

  public UserWayRepoImpl_Factory(Provider<ServerConfig> serverConfigProvider,
      Provider<RequestConsumer<Response>> requestExecutorProvider,
      Provider<DataEventRequestNetworkFormDataBuilder> formDataBuilderProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.formDataBuilderProvider = formDataBuilderProvider;
  }

  @Override
  public UserWayRepoImpl get() {
    // Providers are resolved in the same order as the constructor parameters: config, then
    // executor, then builder.
    return newInstance(serverConfigProvider.get(), requestExecutorProvider.get(), formDataBuilderProvider.get());
  }

  public static UserWayRepoImpl_Factory create(Provider<ServerConfig> serverConfigProvider,
      Provider<RequestConsumer<Response>> requestExecutorProvider,
      Provider<DataEventRequestNetworkFormDataBuilder> formDataBuilderProvider) {
    return new UserWayRepoImpl_Factory(serverConfigProvider, requestExecutorProvider, formDataBuilderProvider);
  }

  /**
   * Static construction path for code that already holds the three dependencies.
   */
  public static UserWayRepoImpl newInstance(ServerConfig serverConfig,
      RequestConsumer<Response> requestExecutor,
      DataEventRequestNetworkFormDataBuilder formDataBuilder) {
    return new UserWayRepoImpl(serverConfig, requestExecutor, formDataBuilder);
  }
}
