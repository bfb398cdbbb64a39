/*
 * Builds the social flow repo from the API, the common flow mapper and the base URL provider. This
 * is the same trio the reset-password repo uses, but without the flow-specific mapper or cache.
 * get() resolves all three providers and passes them to the module's provide method, which must
 * not return null.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepo;

public final class TutuIdCoreModule_ProvideSocialFlowRepoFactory implements Factory<SocialFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  /**
   * As in the reset-password repo factory, this field is a Provider of BaseUrlProvider. It is
   * resolved with get() each time a repo is requested.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_ProvideSocialFlowRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SocialFlowRepo get() {
    return provideSocialFlowRepo(module, apiProvider.get(), commonFlowMapperProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_ProvideSocialFlowRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_ProvideSocialFlowRepoFactory(module, apiProvider, commonFlowMapperProvider, baseUrlProvider);
  }

  public static SocialFlowRepo provideSocialFlowRepo(TutuIdCoreModule instance, TutuIdApi api,
      CommonFlowMapper commonFlowMapper, BaseUrlProvider baseUrlProvider) {
    // If the module's provide method returns null, this throws a NullPointerException so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialFlowRepo(api, commonFlowMapper, baseUrlProvider));
  }
}
