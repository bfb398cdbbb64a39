/*
 * Dagger factory that builds FirebaseTokenUpdater from four providers: application context, push
 * token repository, network data provider and store services feature flags. The providers are
 * saved when the factory is made and resolved only inside get(). get() hands the four values to
 * newInstance and so to the updater's constructor. Each get() produces a separate updater. A
 * consumer of a Provider<FirebaseTokenUpdater> such as this one can defer or share construction,
 * as the token updaters factory does with DoubleCheck.lazy.
 */
package ru.torbetra.appstore.services.google;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo;
import ru.torbetra.appstore.services.google.featureflag.GoogleStoreServicesFeatureFlagsProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;

public final class FirebaseTokenUpdater_Factory implements Factory<FirebaseTokenUpdater> {
  private final Provider<Context> appContextProvider;

  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  private final Provider<NetworkDataProvider> networkDataProvider;

  private final Provider<GoogleStoreServicesFeatureFlagsProvider> featureFlagProvider;

  public FirebaseTokenUpdater_Factory(Provider<Context> appContextProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<GoogleStoreServicesFeatureFlagsProvider> featureFlagProvider) {
    this.appContextProvider = appContextProvider;
    this.pushTokenRepoProvider = pushTokenRepoProvider;
    this.networkDataProvider = networkDataProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public FirebaseTokenUpdater get() {
    // Providers run left to right. If the feature-flag provider throws, the context, repository
    // and network providers have already been called.
    return newInstance(appContextProvider.get(), pushTokenRepoProvider.get(), networkDataProvider.get(), featureFlagProvider.get());
  }

  public static FirebaseTokenUpdater_Factory create(Provider<Context> appContextProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<GoogleStoreServicesFeatureFlagsProvider> featureFlagProvider) {
    return new FirebaseTokenUpdater_Factory(appContextProvider, pushTokenRepoProvider, networkDataProvider, featureFlagProvider);
  }

  public static FirebaseTokenUpdater newInstance(Context appContext, PushTokenRepo pushTokenRepo,
      NetworkDataProvider networkDataProvider, GoogleStoreServicesFeatureFlagsProvider featureFlagProvider) {
    return new FirebaseTokenUpdater(appContext, pushTokenRepo, networkDataProvider, featureFlagProvider);
  }
}
