/*
 * Produces an EmailCodeLoginFlowRepo by collecting the API, the common and email-code mappers, a
 * BaseUrlProvider and the login-flow in-memory cache from providers, then calling the module's
 * provideEmailCodeLoginFlowRepo with them. All five values are read on every get(). Whether repos
 * from different calls share one cache depends on the cache provider returning the same instance
 * each time.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailCodeLoginFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.EmailCodeFlowMapper;
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeLoginFlowRepo;

public final class TutuIdCoreModule_ProvideEmailCodeLoginFlowRepoFactory implements Factory<EmailCodeLoginFlowRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdApi> apiProvider;

  private final Provider<CommonFlowMapper> commonFlowMapperProvider;

  private final Provider<EmailCodeFlowMapper> emailCodeFlowMapperProvider;

  /**
   * The get() of this provider yields a BaseUrlProvider object rather than a URL, which is then
   * passed whole to the module.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * The field name says EmailCodeFlow, but the provider supplies the login-specific in-memory
   * cache type.
   */
  private final Provider<EmailCodeLoginFlowInMemoryCache> emailCodeFlowInMemoryCacheProvider;

  public TutuIdCoreModule_ProvideEmailCodeLoginFlowRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdApi> apiProvider, Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<EmailCodeFlowMapper> emailCodeFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<EmailCodeLoginFlowInMemoryCache> emailCodeFlowInMemoryCacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.commonFlowMapperProvider = commonFlowMapperProvider;
    this.emailCodeFlowMapperProvider = emailCodeFlowMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.emailCodeFlowInMemoryCacheProvider = emailCodeFlowInMemoryCacheProvider;
  }

  @Override
  public EmailCodeLoginFlowRepo get() {
    // The five providers are resolved left to right, so an exception from the API provider means
    // none of the others are read.
    return provideEmailCodeLoginFlowRepo(module, apiProvider.get(), commonFlowMapperProvider.get(), emailCodeFlowMapperProvider.get(), baseUrlProvider.get(), emailCodeFlowInMemoryCacheProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailCodeLoginFlowRepoFactory create(
      TutuIdCoreModule module, Provider<TutuIdApi> apiProvider,
      Provider<CommonFlowMapper> commonFlowMapperProvider,
      Provider<EmailCodeFlowMapper> emailCodeFlowMapperProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<EmailCodeLoginFlowInMemoryCache> emailCodeFlowInMemoryCacheProvider) {
    return new TutuIdCoreModule_ProvideEmailCodeLoginFlowRepoFactory(module, apiProvider, commonFlowMapperProvider, emailCodeFlowMapperProvider, baseUrlProvider, emailCodeFlowInMemoryCacheProvider);
  }

  public static EmailCodeLoginFlowRepo provideEmailCodeLoginFlowRepo(TutuIdCoreModule instance,
      TutuIdApi api, CommonFlowMapper commonFlowMapper, EmailCodeFlowMapper emailCodeFlowMapper,
      BaseUrlProvider baseUrlProvider,
      EmailCodeLoginFlowInMemoryCache emailCodeFlowInMemoryCache) {
    // The repo built by the module is null-checked before it is returned, and null causes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCodeLoginFlowRepo(api, commonFlowMapper, emailCodeFlowMapper, baseUrlProvider, emailCodeFlowInMemoryCache));
  }
}
