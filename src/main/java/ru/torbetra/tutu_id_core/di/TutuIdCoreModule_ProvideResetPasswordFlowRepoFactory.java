/*
 * Builds the reset-password flow repo from the API, the common flow mapper, the reset-password
 * flow mapper, the base URL provider and the reset-password in-memory cache. Together these link
 * the API client, the mappers and the cache supplied by the other factories. Every dependency
 * stays behind a Provider until get() runs. At that point all five are resolved and handed to the
 * module, and a null repo is rejected.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.ResetPasswordFlowMapper;
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo;

public final class TutuIdCoreModule_ProvideResetPasswordFlowRepoFactory implements Factory<ResetPasswordFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  private final Provider<ResetPasswordFlowMapper> resetPasswordFlowMapperProvider;

  /**
   * Unlike the other fields, this one drops the "Provider" suffix from its name, but it is still a
   * Provider. get() calls get() on it to obtain the BaseUrlProvider instance.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<ResetPasswordFlowInMemoryCache> resetPasswordFlowInMemoryCacheProvider;

  public TutuIdCoreModule_ProvideResetPasswordFlowRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<ResetPasswordFlowMapper> resetPasswordFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResetPasswordFlowInMemoryCache> resetPasswordFlowInMemoryCacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.resetPasswordFlowMapperProvider = resetPasswordFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.resetPasswordFlowInMemoryCacheProvider = resetPasswordFlowInMemoryCacheProvider;
  }

  @Override
  public ResetPasswordFlowRepo get() {
    // The five providers are resolved left to right on each call. If the cache or a mapper
    // provider fails, the error comes out of this get() before the module method runs.
    return provideResetPasswordFlowRepo(module, apiProvider.get(), commonFlowMapperProvider.get(), resetPasswordFlowMapperProvider.get(), baseUrlProvider.get(), resetPasswordFlowInMemoryCacheProvider.get());
  }

  public static TutuIdCoreModule_ProvideResetPasswordFlowRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<ResetPasswordFlowMapper> resetPasswordFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<ResetPasswordFlowInMemoryCache> resetPasswordFlowInMemoryCacheProvider) {
    return new TutuIdCoreModule_ProvideResetPasswordFlowRepoFactory(module, apiProvider, commonFlowMapperProvider, resetPasswordFlowMapperProvider, baseUrlProvider, resetPasswordFlowInMemoryCacheProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the repo without going through
   * providers.
   */
  public static ResetPasswordFlowRepo provideResetPasswordFlowRepo(TutuIdCoreModule instance,
      TutuIdApi api, CommonFlowMapper commonFlowMapper,
      ResetPasswordFlowMapper resetPasswordFlowMapper, BaseUrlProvider baseUrlProvider,
      ResetPasswordFlowInMemoryCache resetPasswordFlowInMemoryCache) {
    // A null repo from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordFlowRepo(api, commonFlowMapper, resetPasswordFlowMapper, baseUrlProvider, resetPasswordFlowInMemoryCache));
  }
}
