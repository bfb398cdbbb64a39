/*
 * Supplies TripScreenAnalytics by passing a resolved TripScreenUserWayAnalytics to the module's
 * providesTripScreenAnalytics method. Each get() fetches the user-way analytics from its provider
 * once and calls the module again, with no caching, so any reuse of the result depends on how this
 * factory is wrapped.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenAnalytics;
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenUserWayAnalytics;

public final class TripScreenModule_ProvidesTripScreenAnalyticsFactory implements Factory<TripScreenAnalytics> {
  private final TripScreenModule module;

  private final Provider<TripScreenUserWayAnalytics> userWayAnalyticsProvider;

  public TripScreenModule_ProvidesTripScreenAnalyticsFactory(TripScreenModule module,
      Provider<TripScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.module = module;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TripScreenAnalytics get() {
    return providesTripScreenAnalytics(module, userWayAnalyticsProvider.get());
  }

  public static TripScreenModule_ProvidesTripScreenAnalyticsFactory create(
      TripScreenModule module, Provider<TripScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new TripScreenModule_ProvidesTripScreenAnalyticsFactory(module, userWayAnalyticsProvider);
  }

  public static TripScreenAnalytics providesTripScreenAnalytics(TripScreenModule instance,
      TripScreenUserWayAnalytics userWayAnalytics) {
    // A null return from the module method raises a NullPointerException here, so null is never
    // handed to anything that depends on TripScreenAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.providesTripScreenAnalytics(userWayAnalytics));
  }
}
