/*
 * Builds NewSuggestUiApiImpl from three providers for dependencies, config and location proxy.
 * create only stores the providers, get resolves each one at call time and hands the values to
 * newInstance, and newInstance is the plain constructor call for callers that already hold the
 * values. Nothing is cached, so every get yields a new impl.
 */
package ru.torbetra.new_suggest.solution;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.location.api.AppStoreLocationProxy;
import ru.torbetra.new_suggest.contract.NewSuggestSolution;
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig;

public final class NewSuggestUiApiImpl_Factory implements Factory<NewSuggestUiApiImpl> {
  private final Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider;

  private final Provider<NewSuggestConfig> configProvider;

  private final Provider<AppStoreLocationProxy> locationProxyProvider;

  public NewSuggestUiApiImpl_Factory(
      Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider,
      Provider<NewSuggestConfig> configProvider,
      Provider<AppStoreLocationProxy> locationProxyProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.configProvider = configProvider;
    this.locationProxyProvider = locationProxyProvider;
  }

  public static NewSuggestUiApiImpl_Factory create(
      Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider,
      Provider<NewSuggestConfig> configProvider,
      Provider<AppStoreLocationProxy> locationProxyProvider) {
    return new NewSuggestUiApiImpl_Factory(dependenciesProvider, configProvider, locationProxyProvider);
  }

  public static NewSuggestUiApiImpl newInstance(NewSuggestSolution.UiApi.Dependencies dependencies,
      NewSuggestConfig config, AppStoreLocationProxy locationProxy) {
    return new NewSuggestUiApiImpl(dependencies, config, locationProxy);
  }

  @Override
  public NewSuggestUiApiImpl get() {
    // Providers are read in argument order, dependencies then config then proxy, so a proxy lookup
    // that throws does so after the first two are resolved.
    return newInstance(dependenciesProvider.get(), configProvider.get(), locationProxyProvider.get());
  }
}
