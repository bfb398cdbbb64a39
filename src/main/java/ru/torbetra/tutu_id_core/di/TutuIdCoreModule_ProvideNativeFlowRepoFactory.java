/*
 * Assembles a NativeFlowRepo from five dependencies: the API, a native flow mapper, a common flow
 * mapper, a base URL provider and an AppType. get() resolves each provider in turn and passes the
 * values to TutuIdCoreModule.provideNativeFlowRepo, whose result is null-checked before it is
 * returned. Unlike the logout repo factory, this binding also takes an AppType and the native
 * mapper, so a change to either type's binding affects how the native flow repo is created.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.NativeFlowMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo;

public final class TutuIdCoreModule_ProvideNativeFlowRepoFactory implements Factory<NativeFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<NativeFlowMapper> nativeFlowMapperProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * AppType is injected through a Provider like the other inputs, so its value is read at each
   * get() rather than fixed when the factory is created.
   */
  private final Provider<AppType> appTypeProvider;

  public TutuIdCoreModule_ProvideNativeFlowRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<NativeFlowMapper> nativeFlowMapperProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<AppType> appTypeProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.nativeFlowMapperProvider = nativeFlowMapperProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public NativeFlowRepo get() {
    return provideNativeFlowRepo(module, apiProvider.get(), nativeFlowMapperProvider.get(), commonFlowMapperProvider.get(), baseUrlProvider.get(), appTypeProvider.get());
  }

  public static TutuIdCoreModule_ProvideNativeFlowRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<NativeFlowMapper> nativeFlowMapperProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<AppType> appTypeProvider) {
    return new TutuIdCoreModule_ProvideNativeFlowRepoFactory(module, apiProvider, nativeFlowMapperProvider, commonFlowMapperProvider, baseUrlProvider, appTypeProvider);
  }

  public static NativeFlowRepo provideNativeFlowRepo(TutuIdCoreModule instance, TutuIdApi api,
      NativeFlowMapper nativeFlowMapper, CommonFlowMapper commonFlowMapper,
      BaseUrlProvider baseUrlProvider, AppType appType) {
    // Call this directly when the dependencies are already at hand; it skips the providers but
    // keeps the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeFlowRepo(api, nativeFlowMapper, commonFlowMapper, baseUrlProvider, appType));
  }
}
