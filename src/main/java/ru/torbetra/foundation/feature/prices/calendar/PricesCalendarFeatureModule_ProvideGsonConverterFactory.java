/*
 * Supplies the Gson converter factory by calling the module's provideGsonConverter. It works both
 * as a Factory instance and through a static method. A null from the module is rejected with a
 * NullPointerException and is never handed out.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class PricesCalendarFeatureModule_ProvideGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final PricesCalendarFeatureModule module;

  public PricesCalendarFeatureModule_ProvideGsonConverterFactory(
      PricesCalendarFeatureModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // No caching here: each get() calls the module again. The component wraps this factory in
    // DoubleCheck to get a single shared converter.
    return provideGsonConverter(module);
  }

  public static PricesCalendarFeatureModule_ProvideGsonConverterFactory create(
      PricesCalendarFeatureModule module) {
    return new PricesCalendarFeatureModule_ProvideGsonConverterFactory(module);
  }

  public static GsonConverterFactory provideGsonConverter(PricesCalendarFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter());
  }
}
