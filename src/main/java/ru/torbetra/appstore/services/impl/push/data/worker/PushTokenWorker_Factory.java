/*
 * Creates PushTokenWorker objects from the run-time Context and WorkerParameters together with
 * three graph dependencies: a PushTokenRepo, push preferences and a MobileServicesAvailability.
 * Construction is deferred to get, which receives the two run-time values and queries each
 * provider at that point. PushTokenWorkerAssistedFactory_Impl is the caller that forwards them.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo;

public final class PushTokenWorker_Factory {
  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  private final Provider<PushPreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  public PushTokenWorker_Factory(Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    this.pushTokenRepoProvider = pushTokenRepoProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
  }

  public PushTokenWorker get(Context appContext, WorkerParameters workerParameters) {
    // Providers are read in the order repo, preferences, availability. Every call returns a
    // separate worker, and the dependency instances are shared only if their providers return the
    // same object.
    return newInstance(appContext, workerParameters, pushTokenRepoProvider.get(), preferencesDataSourceProvider.get(), mobileServicesAvailabilityProvider.get());
  }

  public static PushTokenWorker_Factory create(Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    return new PushTokenWorker_Factory(pushTokenRepoProvider, preferencesDataSourceProvider, mobileServicesAvailabilityProvider);
  }

  /**
   * A static entry point that takes all five values directly, in the same order as the
   * PushTokenWorker constructor.
   */
  public static PushTokenWorker newInstance(Context appContext, WorkerParameters workerParameters,
      PushTokenRepo pushTokenRepo, PushPreferencesDataSource preferencesDataSource,
      MobileServicesAvailability mobileServicesAvailability) {
    return new PushTokenWorker(appContext, workerParameters, pushTokenRepo, preferencesDataSource, mobileServicesAvailability);
  }
}
