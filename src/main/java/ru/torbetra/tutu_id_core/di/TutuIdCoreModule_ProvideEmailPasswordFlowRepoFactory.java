/*
 * Yields an EmailPasswordFlowRepo by feeding an API client, a CommonFlowMapper and a
 * BaseUrlProvider into TutuIdCoreModule.provideEmailPasswordFlowRepo. All three are fetched from
 * their providers on every get().
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo;

public final class TutuIdCoreModule_ProvideEmailPasswordFlowRepoFactory implements Factory<EmailPasswordFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> tutuIdApiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_ProvideEmailPasswordFlowRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> tutuIdApiProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.tutuIdApiProvider = tutuIdApiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public EmailPasswordFlowRepo get() {
    // Each call resolves the three providers left to right and then asks the module for a new
    // repo.
    return provideEmailPasswordFlowRepo(module, tutuIdApiProvider.get(), commonFlowMapperProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailPasswordFlowRepoFactory create(
      TutuIdCoreModule module, Provider<TutuIdApi> tutuIdApiProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_ProvideEmailPasswordFlowRepoFactory(module, tutuIdApiProvider, commonFlowMapperProvider, baseUrlProvider);
  }

  public static EmailPasswordFlowRepo provideEmailPasswordFlowRepo(TutuIdCoreModule instance,
      TutuIdApi tutuIdApi, CommonFlowMapper commonFlowMapper, BaseUrlProvider baseUrl) {
    // The BaseUrlProvider arrives under the parameter name baseUrl. A null return from the module
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailPasswordFlowRepo(tutuIdApi, commonFlowMapper, baseUrl));
  }
}
