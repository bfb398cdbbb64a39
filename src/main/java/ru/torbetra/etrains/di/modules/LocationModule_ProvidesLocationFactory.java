/*
 * Produces a LocationHelper from LocationModule.providesLocation, which takes a Context and an
 * ILocationServiceHelper. get() goes through provideInstance, which resolves the context first and
 * the service helper second. proxyProvidesLocation then calls the module and throws
 * NullPointerException if it returns null. Each get() repeats this chain, resolving both providers
 * and calling the module again.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.helpers.location.ILocationServiceHelper;
import ru.torbetra.etrains.helpers.location.LocationHelper;

public final class LocationModule_ProvidesLocationFactory implements Factory<LocationHelper> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The service helper arrives through its own provider, so whatever binding supplies
   * ILocationServiceHelper is resolved here on demand.
   */
  private final Provider<ILocationServiceHelper> locationServiceHelperProvider;

  public LocationModule_ProvidesLocationFactory(LocationModule module,
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationServiceHelperProvider = locationServiceHelperProvider;
  }

  @Override
  public LocationHelper get() {
    return provideInstance(module, contextProvider, locationServiceHelperProvider);
  }

  public static LocationHelper provideInstance(LocationModule module,
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    return proxyProvidesLocation(module, contextProvider.get(), locationServiceHelperProvider.get());
  }

  public static LocationModule_ProvidesLocationFactory create(LocationModule module,
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    return new LocationModule_ProvidesLocationFactory(module, contextProvider, locationServiceHelperProvider);
  }

  public static LocationHelper proxyProvidesLocation(LocationModule instance, Context context,
      ILocationServiceHelper locationServiceHelper) {
    return Preconditions.checkNotNull(instance.providesLocation(context, locationServiceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
