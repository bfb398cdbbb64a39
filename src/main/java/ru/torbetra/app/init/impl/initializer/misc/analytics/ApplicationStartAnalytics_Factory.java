/*
 * Builds ApplicationStartAnalytics objects for Dagger from four providers: the user UUID cache,
 * the Android Application, mobile services availability and application info. The constructor only
 * stores the providers, and nothing is resolved until get(), which pulls one value from each and
 * passes them to newInstance. The static create mirrors the constructor. newInstance is the one
 * place here that calls the ApplicationStartAnalytics constructor.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class ApplicationStartAnalytics_Factory implements Factory<ApplicationStartAnalytics> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public ApplicationStartAnalytics_Factory(Provider<UserUuidCache> userUuidCacheProvider,
      Provider<Application> applicationProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.applicationProvider = applicationProvider;
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public ApplicationStartAnalytics get() {
    // Each provider's get() runs once per call, in the order of the constructor's parameters, and
    // a new ApplicationStartAnalytics results every time. Any caching comes from the providers
    // themselves.
    return newInstance(userUuidCacheProvider.get(), applicationProvider.get(), mobileServicesAvailabilityProvider.get(), applicationInfoProvider.get());
  }

  public static ApplicationStartAnalytics_Factory create(
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<Application> applicationProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new ApplicationStartAnalytics_Factory(userUuidCacheProvider, applicationProvider, mobileServicesAvailabilityProvider, applicationInfoProvider);
  }

  /**
   * Direct entry point for callers that already hold all four dependencies and need no providers.
   */
  public static ApplicationStartAnalytics newInstance(UserUuidCache userUuidCache,
      Application application, MobileServicesAvailability mobileServicesAvailability,
      ApplicationInfoProvider applicationInfoProvider) {
    return new ApplicationStartAnalytics(userUuidCache, application, mobileServicesAvailability, applicationInfoProvider);
  }
}
