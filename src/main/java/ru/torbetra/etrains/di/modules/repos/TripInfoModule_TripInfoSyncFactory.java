/*
 * Dagger factory exposing TripInfoModule.tripInfoSync as a Factory of BaseTripInfoSync. Each get
 * calls the module again and rejects a null result with a NullPointerException. The static proxy
 * skips that check.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoSync;

public final class TripInfoModule_TripInfoSyncFactory implements Factory<BaseTripInfoSync> {
  private final TripInfoModule module;

  public TripInfoModule_TripInfoSyncFactory(TripInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseTripInfoSync get() {
    return Preconditions.checkNotNull(
        module.tripInfoSync(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseTripInfoSync> create(TripInfoModule module) {
    return new TripInfoModule_TripInfoSyncFactory(module);
  }

  public static BaseTripInfoSync proxyTripInfoSync(TripInfoModule instance) {
    return instance.tripInfoSync();
  }
}
