/*
 * Supplies the GeoTypeMapper declared in the core module's companion. Each get calls the module
 * again and rejects a null result with NullPointerException. Reuse comes from the DoubleCheck
 * wrapper in the component, not from this factory.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class InformersFeatureCoreModule_Companion_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return provideGeoTypeMapper();
  }

  public static InformersFeatureCoreModule_Companion_ProvideGeoTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(InformersFeatureCoreModule.Companion.provideGeoTypeMapper());
  }

  /**
   * Lazy holder: class initialization creates the single stateless factory on the first create
   * call.
   */
  private static final class InstanceHolder {
    static final InformersFeatureCoreModule_Companion_ProvideGeoTypeMapperFactory INSTANCE = new InformersFeatureCoreModule_Companion_ProvideGeoTypeMapperFactory();
  }
}
