/*
 * Supplies the GeoTypeMapper declared by NewSuggestModule through one shared factory object. Each
 * get calls the module's INSTANCE and rejects a null result.
 */
package ru.torbetra.story.presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.mappers.GeoTypeMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSuggestModule_ProvideGeoTypeMapperFactory implements Factory<GeoTypeMapper> {
  @Override
  public GeoTypeMapper get() {
    return provideGeoTypeMapper();
  }

  public static NewSuggestModule_ProvideGeoTypeMapperFactory create() {
    // The holder class is loaded only on first use, so the single factory object is created lazily
    // and once.
    return InstanceHolder.INSTANCE;
  }

  public static GeoTypeMapper provideGeoTypeMapper() {
    return Preconditions.checkNotNullFromProvides(NewSuggestModule.INSTANCE.provideGeoTypeMapper());
  }

  private static final class InstanceHolder {
    static final NewSuggestModule_ProvideGeoTypeMapperFactory INSTANCE = new NewSuggestModule_ProvideGeoTypeMapperFactory();
  }
}
