/*
 * Builds AdventureBannerRepo objects that need three collaborators: a REST API proxy, a banner
 * mapper and a stored session id preference. create wraps the three providers, get resolves each
 * one and newInstance passes them to the constructor in that same order.
 */
package ru.torbetra.etrains.data.repos.adventurebanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.adventurebanner.BaseAdventureBannerMapper;
import ru.torbetra.etrains.data.token.SessionIdPref;

public final class AdventureBannerRepo_Factory implements Factory<AdventureBannerRepo> {
  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BaseAdventureBannerMapper> mapperProvider;

  /**
   * Supplies the session id preference that becomes the third constructor argument.
   */
  private final Provider<SessionIdPref> sessionIdPrefsProvider;

  public AdventureBannerRepo_Factory(
      Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseAdventureBannerMapper> mapperProvider,
      Provider<SessionIdPref> sessionIdPrefsProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.sessionIdPrefsProvider = sessionIdPrefsProvider;
  }

  @Override
  public AdventureBannerRepo get() {
    // Providers are resolved in the order api, mapper, session id on every call, so a new repo is
    // built each time with whatever the providers return then.
    return newInstance(apiProvider.get(), mapperProvider.get(),
        sessionIdPrefsProvider.get());
  }

  public static AdventureBannerRepo_Factory create(
      Provider<RestApiServiceProxy> apiProvider, Provider<BaseAdventureBannerMapper> mapperProvider,
      Provider<SessionIdPref> sessionIdPrefsProvider) {
    return new AdventureBannerRepo_Factory(apiProvider, mapperProvider, sessionIdPrefsProvider);
  }

  public static AdventureBannerRepo newInstance(RestApiServiceProxy api,
      BaseAdventureBannerMapper mapper, SessionIdPref sessionIdPrefs) {
    return new AdventureBannerRepo(api, mapper, sessionIdPrefs);
  }
}
