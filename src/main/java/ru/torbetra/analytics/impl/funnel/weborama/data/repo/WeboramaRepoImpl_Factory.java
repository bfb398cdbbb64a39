/*
 * Builds WeboramaRepoImpl objects for dependency injection from five providers: MegafonApi,
 * BeelineApi, RedirectWeboramaApi, WeboramaApi and UserUuidCache. The constructor and create()
 * only store the providers, and nothing is resolved until get(). get() resolves all five in
 * declaration order and hands them to newInstance(), which calls the repository constructor in the
 * same order, so each call makes a new repository.
 */
package ru.torbetra.analytics.impl.funnel.weborama.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.funnel.weborama.data.api.BeelineApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.MegafonApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.RedirectWeboramaApi;
import ru.torbetra.analytics.impl.funnel.weborama.data.api.WeboramaApi;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class WeboramaRepoImpl_Factory implements Factory<WeboramaRepoImpl> {
  private final Provider<MegafonApi> megafonApiProvider;

  private final Provider<BeelineApi> beelineApiProvider;

  private final Provider<RedirectWeboramaApi> redirectWeboramaApiProvider;

  private final Provider<WeboramaApi> weboramaApiProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  public WeboramaRepoImpl_Factory(Provider<MegafonApi> megafonApiProvider,
      Provider<BeelineApi> beelineApiProvider,
      Provider<RedirectWeboramaApi> redirectWeboramaApiProvider,
      Provider<WeboramaApi> weboramaApiProvider, Provider<UserUuidCache> userUuidCacheProvider) {
    this.megafonApiProvider = megafonApiProvider;
    this.beelineApiProvider = beelineApiProvider;
    this.redirectWeboramaApiProvider = redirectWeboramaApiProvider;
    this.weboramaApiProvider = weboramaApiProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
  }

  @Override
  public WeboramaRepoImpl get() {
    // Each provider is asked for its value on every call, so a provider that throws stops
    // construction before the repository exists. Any sharing of the API clients comes from the
    // providers themselves.
    return newInstance(megafonApiProvider.get(), beelineApiProvider.get(), redirectWeboramaApiProvider.get(), weboramaApiProvider.get(), userUuidCacheProvider.get());
  }

  public static WeboramaRepoImpl_Factory create(Provider<MegafonApi> megafonApiProvider,
      Provider<BeelineApi> beelineApiProvider,
      Provider<RedirectWeboramaApi> redirectWeboramaApiProvider,
      Provider<WeboramaApi> weboramaApiProvider, Provider<UserUuidCache> userUuidCacheProvider) {
    return new WeboramaRepoImpl_Factory(megafonApiProvider, beelineApiProvider, redirectWeboramaApiProvider, weboramaApiProvider, userUuidCacheProvider);
  }

  /**
   * Takes already resolved dependencies, so it builds a repository without any providers; the
   * argument order is the constructor's.
   */
  public static WeboramaRepoImpl newInstance(MegafonApi megafonApi, BeelineApi beelineApi,
      RedirectWeboramaApi redirectWeboramaApi, WeboramaApi weboramaApi,
      UserUuidCache userUuidCache) {
    return new WeboramaRepoImpl(megafonApi, beelineApi, redirectWeboramaApi, weboramaApi, userUuidCache);
  }
}
