/*
 * Builds the UserInfoRepo from the TutuIdApi, a UserInfoMapper and a BaseUrlProvider, each drawn
 * from its provider when get runs and handed in that order to
 * TutuIdCoreModule.provideUserInfoRepo. create and the constructor only store references. The
 * static provideUserInfoRepo is the single place that calls the module and enforces a non-null
 * result.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.mapper.UserInfoMapper;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideUserInfoRepoFactory implements Factory<UserInfoRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<UserInfoMapper> userInfoMapperProvider;

  /**
   * Holds a provider of BaseUrlProvider, even though the name lacks the Provider suffix carried by
   * the other two fields.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_ProvideUserInfoRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserInfoRepo get() {
    // Left-to-right evaluation asks for the API first and the base URL provider last, and the
    // module is called again on every get.
    return provideUserInfoRepo(module, apiProvider.get(), userInfoMapperProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_ProvideUserInfoRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_ProvideUserInfoRepoFactory(module, apiProvider, userInfoMapperProvider, baseUrlProvider);
  }

  public static UserInfoRepo provideUserInfoRepo(TutuIdCoreModule instance, TutuIdApi api,
      UserInfoMapper userInfoMapper, BaseUrlProvider baseUrlProvider) {
    // A null repo is turned into a NullPointerException instead of being handed to the classes
    // that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepo(api, userInfoMapper, baseUrlProvider));
  }
}
