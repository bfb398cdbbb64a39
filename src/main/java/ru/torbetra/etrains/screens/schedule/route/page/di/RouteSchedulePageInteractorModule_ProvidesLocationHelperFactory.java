/*
 * Supplies a LocationHelper for the route schedule page graph: get() resolves a Context and an
 * ILocationServiceHelper from the two providers, then builds the helper from them through the
 * static proxy method. The static create and provideInstance methods let callers make the factory
 * or a helper without holding a factory of their own.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.helpers.location.ILocationServiceHelper;
import ru.torbetra.etrains.helpers.location.LocationHelper;
import ru.torbetra.etrains.helpers.location.LocationHelperImpl;

/**
 * Builds a LocationHelper as LocationHelperImpl. It keeps nothing between calls, so every get()
 * builds a new helper.
 */
public final class RouteSchedulePageInteractorModule_ProvidesLocationHelperFactory implements Factory<LocationHelper> {
  private final RouteSchedulePageInteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILocationServiceHelper> locationServiceHelperProvider;

  public RouteSchedulePageInteractorModule_ProvidesLocationHelperFactory(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationServiceHelperProvider = locationServiceHelperProvider;
  }

  @Override
  public LocationHelper get() {
    return provideInstance(module, contextProvider, locationServiceHelperProvider);
  }

  public static LocationHelper provideInstance(RouteSchedulePageInteractorModule module,
      Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    // Context is resolved before the location service helper, since Java evaluates arguments left
    // to right, and each call asks both providers again.
    return proxyProvidesLocationHelper(module, contextProvider.get(), locationServiceHelperProvider.get());
  }

  public static RouteSchedulePageInteractorModule_ProvidesLocationHelperFactory create(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider,
      Provider<ILocationServiceHelper> locationServiceHelperProvider) {
    return new RouteSchedulePageInteractorModule_ProvidesLocationHelperFactory(module, contextProvider, locationServiceHelperProvider);
  }

  public static LocationHelper proxyProvidesLocationHelper(RouteSchedulePageInteractorModule instance,
      Context context, ILocationServiceHelper locationServiceHelper) {
    // The result is always a LocationHelperImpl built from the resolved context and location
    // service helper.
    return new LocationHelperImpl(context, locationServiceHelper);
  }
}
