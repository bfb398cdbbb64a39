/*
 * Binds CommonFlowRepo by calling TutuIdCoreModule.providePreparationRepo with an API, a common
 * flow mapper and a base URL provider, all taken from providers on each get(). The same three
 * dependency types also feed the logout repo factory, so a change to one of their bindings reaches
 * both repos.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.domain.repo.CommonFlowRepo;

/**
 * The class and the module method carry the PreparationRepo name, but the type handed to the graph
 * is CommonFlowRepo; consumers ask for CommonFlowRepo to get this instance.
 */
public final class TutuIdCoreModule_ProvidePreparationRepoFactory implements Factory<CommonFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_ProvidePreparationRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> tutuIdApiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CommonFlowRepo get() {
    return providePreparationRepo(module, tutuIdApiProvider.get(), commonFlowMapperProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_ProvidePreparationRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> tutuIdApiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_ProvidePreparationRepoFactory(module, tutuIdApiProvider, commonFlowMapperProvider, baseUrlProvider);
  }

  public static CommonFlowRepo providePreparationRepo(TutuIdCoreModule instance, TutuIdApi tutuIdApi,
      CommonFlowMapper commonFlowMapper, BaseUrlProvider baseUrlProvider) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreparationRepo(tutuIdApi, commonFlowMapper, baseUrlProvider));
  }
}
