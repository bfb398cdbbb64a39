/*
 * Builds TutuIdRemoteConfigRepoImpl for Dagger from providers of the API, a mapper from
 * TutuIdRemoteConfigResponse to TutuIdRemoteConfig or TutuIdRemoteConfigError, an exception
 * mapper, the base URL source and an AppType. Providers are only stored at construction and
 * queried in get, which makes a new repository from one value of each via newInstance.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError;

public final class TutuIdRemoteConfigRepoImpl_Factory implements Factory<TutuIdRemoteConfigRepoImpl> {
  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> responseMapperProvider;

  private final Provider<TutuIdRemoteConfigExceptionMapper> exceptionMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * AppType comes from the data model package rather than being an API, mapper or URL source, and
   * the repository receives whatever AppType value the graph binds for it.
   */
  private final Provider<AppType> appTypeProvider;

  public TutuIdRemoteConfigRepoImpl_Factory(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> responseMapperProvider,
      Provider<TutuIdRemoteConfigExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<AppType> appTypeProvider) {
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public TutuIdRemoteConfigRepoImpl get() {
    // Each call reads all five providers in constructor order and returns a distinct repository;
    // an exception from any provider stops the build.
    return newInstance(tutuIdApiProvider.get(), responseMapperProvider.get(), exceptionMapperProvider.get(), baseUrlProvider.get(), appTypeProvider.get());
  }

  public static TutuIdRemoteConfigRepoImpl_Factory create(Provider<TutuIdApi> tutuIdApiProvider,
      Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> responseMapperProvider,
      Provider<TutuIdRemoteConfigExceptionMapper> exceptionMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<AppType> appTypeProvider) {
    return new TutuIdRemoteConfigRepoImpl_Factory(tutuIdApiProvider, responseMapperProvider, exceptionMapperProvider, baseUrlProvider, appTypeProvider);
  }

  /**
   * This takes the resolved values in the same order as the constructor, with AppType last, and
   * passes them straight through.
   */
  public static TutuIdRemoteConfigRepoImpl newInstance(TutuIdApi tutuIdApi,
      ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError> responseMapper,
      TutuIdRemoteConfigExceptionMapper exceptionMapper, BaseUrlProvider baseUrlProvider,
      AppType appType) {
    return new TutuIdRemoteConfigRepoImpl(tutuIdApi, responseMapper, exceptionMapper, baseUrlProvider, appType);
  }
}
