/*
 * Dagger factory wrapping TripChangesModule.providesMapper. get calls the module on every request
 * and turns a null mapper into a NullPointerException. proxyProvidesMapper calls the module
 * without that check. create is a static shortcut for the constructor.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripChangesMapper;

public final class TripChangesModule_ProvidesMapperFactory implements Factory<BaseTripChangesMapper> {
  private final TripChangesModule module;

  public TripChangesModule_ProvidesMapperFactory(TripChangesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseTripChangesMapper get() {
    return Preconditions.checkNotNull(
        module.providesMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseTripChangesMapper> create(TripChangesModule module) {
    return new TripChangesModule_ProvidesMapperFactory(module);
  }

  public static BaseTripChangesMapper proxyProvidesMapper(TripChangesModule instance) {
    return instance.providesMapper();
  }
}
