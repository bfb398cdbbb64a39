/*
 * Builds UserWayInitializerImpl from an Extras value given at call time plus six dependencies from
 * providers, among them the Android Application. Because Extras is a run-time argument, this class
 * does not implement Dagger's Factory. UserWayInitializerAssistedFactory_Impl wraps it and
 * forwards its create(Extras) to get(Extras). create and the constructor only store the providers,
 * and each get(Extras) resolves all six before calling newInstance.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import android.app.Application;

import dagger.internal.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;

public final class UserWayInitializerImpl_Factory {
  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public UserWayInitializerImpl_Factory(Provider<ConfigStorage> configStorageProvider,
      Provider<UserUuidCache> userUuidCacheProvider, Provider<AuthService> authServiceProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<Application> applicationProvider,
      Provider<LocaleService> localeServiceProvider) {
    this.configStorageProvider = configStorageProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.authServiceProvider = authServiceProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.applicationProvider = applicationProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  /**
   * Extras is passed through untouched and always comes first. The six providers are asked again
   * on every call, so each call yields a separate initializer.
   */
  public UserWayInitializerImpl get(UserWayInitializerImpl.Extras extras) {
    return newInstance(extras, configStorageProvider.get(), userUuidCacheProvider.get(), authServiceProvider.get(), applicationInfoProvider.get(), applicationProvider.get(), localeServiceProvider.get());
  }

  public static UserWayInitializerImpl_Factory create(
      Provider<ConfigStorage> configStorageProvider,
      Provider<UserUuidCache> userUuidCacheProvider, Provider<AuthService> authServiceProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<Application> applicationProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new UserWayInitializerImpl_Factory(configStorageProvider, userUuidCacheProvider, authServiceProvider, applicationInfoProvider, applicationProvider, localeServiceProvider);
  }

  /**
   * The argument order mirrors the UserWayInitializerImpl constructor. ConfigStorage and
   * UserUuidCache are the same types that the A/B-campaign initializer and feature-flag
   * initializer factories take.
   */
  public static UserWayInitializerImpl newInstance(UserWayInitializerImpl.Extras extras,
      ConfigStorage configStorage, UserUuidCache userUuidCache, AuthService authService,
      ApplicationInfoProvider applicationInfoProvider, Application application,
      LocaleService localeService) {
    return new UserWayInitializerImpl(extras, configStorage, userUuidCache, authService, applicationInfoProvider, application, localeService);
  }
}
