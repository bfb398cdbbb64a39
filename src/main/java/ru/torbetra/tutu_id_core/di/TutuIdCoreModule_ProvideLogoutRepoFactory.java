/*
 * Produces a LogoutRepo from three inputs, the API, the common flow mapper and the base URL
 * provider, by delegating to TutuIdCoreModule.provideLogoutRepo. get() fetches all three from
 * their providers on every call and passes them on in that fixed order. The static
 * provideLogoutRepo makes the same module call for callers that already hold the dependencies.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.repo.LogoutRepo;

public final class TutuIdCoreModule_ProvideLogoutRepoFactory implements Factory<LogoutRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  /**
   * Named baseUrlProvider, but it is a Provider of BaseUrlProvider; get() unwraps it once per call
   * before passing the BaseUrlProvider on.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_ProvideLogoutRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LogoutRepo get() {
    return provideLogoutRepo(module, apiProvider.get(), commonFlowMapperProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_ProvideLogoutRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_ProvideLogoutRepoFactory(module, apiProvider, commonFlowMapperProvider, baseUrlProvider);
  }

  public static LogoutRepo provideLogoutRepo(TutuIdCoreModule instance, TutuIdApi api,
      CommonFlowMapper commonFlowMapper, BaseUrlProvider baseUrlProvider) {
    // Fails with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutRepo(api, commonFlowMapper, baseUrlProvider));
  }
}
