/*
 * Supplies an EmailCodeRegistrationFlowRepo to Dagger. It pulls an API client, two mappers, a
 * base-URL source and an in-memory cache from their providers, then passes them to
 * TutuIdCoreModule.provideEmailCodeRegistrationFlowRepo. No built repo is kept here, so every
 * get() resolves all five dependencies again and calls the module method anew.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailCodeRegistrationFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.EmailCodeFlowMapper;
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeRegistrationFlowRepo;

public final class TutuIdCoreModule_ProvideEmailCodeRegistrationFlowRepoFactory implements Factory<EmailCodeRegistrationFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  private final Provider<EmailCodeFlowMapper> emailCodeFlowMapperProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<EmailCodeRegistrationFlowInMemoryCache> emailCodeFlowInMemoryCacheProvider;

  public TutuIdCoreModule_ProvideEmailCodeRegistrationFlowRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<EmailCodeFlowMapper> emailCodeFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<EmailCodeRegistrationFlowInMemoryCache> emailCodeFlowInMemoryCacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.emailCodeFlowMapperProvider = emailCodeFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.emailCodeFlowInMemoryCacheProvider = emailCodeFlowInMemoryCacheProvider;
  }

  @Override
  public EmailCodeRegistrationFlowRepo get() {
    // The arguments are evaluated left to right, one provider get() each, before the module method
    // runs. If any provider throws, no repo is built.
    return provideEmailCodeRegistrationFlowRepo(module, apiProvider.get(), commonFlowMapperProvider.get(), emailCodeFlowMapperProvider.get(), baseUrlProvider.get(), emailCodeFlowInMemoryCacheProvider.get());
  }

  /**
   * Only calls the constructor, and the providers are stored as passed. A null provider is
   * therefore noticed only later, when get() dereferences it.
   */
  public static TutuIdCoreModule_ProvideEmailCodeRegistrationFlowRepoFactory create(
      TutuIdCoreModule module, Provider<TutuIdApi> apiProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<EmailCodeFlowMapper> emailCodeFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<EmailCodeRegistrationFlowInMemoryCache> emailCodeFlowInMemoryCacheProvider) {
    return new TutuIdCoreModule_ProvideEmailCodeRegistrationFlowRepoFactory(module, apiProvider, commonFlowMapperProvider, emailCodeFlowMapperProvider, baseUrlProvider, emailCodeFlowInMemoryCacheProvider);
  }

  public static EmailCodeRegistrationFlowRepo provideEmailCodeRegistrationFlowRepo(
      TutuIdCoreModule instance, TutuIdApi api, CommonFlowMapper commonFlowMapper,
      EmailCodeFlowMapper emailCodeFlowMapper, BaseUrlProvider baseUrl,
      EmailCodeRegistrationFlowInMemoryCache cache) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repo never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCodeRegistrationFlowRepo(api, commonFlowMapper, emailCodeFlowMapper, baseUrl, cache));
  }
}
