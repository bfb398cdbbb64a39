/*
 * Supplies the GeoTypeMapper from the RepoModule companion. That needs no module instance and no
 * inputs, so one shared factory object is enough.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class RepoModule_Companion_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return provideGeoTypeMapper();
  }

  public static RepoModule_Companion_ProvideGeoTypeMapperFactory create() {
    // Returns the holder's single instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.provideGeoTypeMapper());
  }

  /**
   * The JVM creates INSTANCE the first time this nested class is used, and class initialisation
   * makes that safe across threads.
   */
  private static final class InstanceHolder {
    static final RepoModule_Companion_ProvideGeoTypeMapperFactory INSTANCE = new RepoModule_Companion_ProvideGeoTypeMapperFactory();
  }
}
