/*
 * Dagger factory that builds a new RouteScheduleMapper on each get call, giving it an
 * IPlatformHelper pulled from the supplied provider. create stores the provider for later use, and
 * newInstance builds the mapper straight from an already resolved helper.
 */
package ru.torbetra.etrains.data.mappers.route;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.platform.IPlatformHelper;

public final class RouteScheduleMapper_Factory implements Factory<RouteScheduleMapper> {
  private final Provider<IPlatformHelper> platformHelperProvider;

  public RouteScheduleMapper_Factory(Provider<IPlatformHelper> platformHelperProvider) {
    this.platformHelperProvider = platformHelperProvider;
  }

  @Override
  public RouteScheduleMapper get() {
    // The helper is fetched per call, so whether mappers share one helper depends on the
    // provider's own scope.
    return newInstance(platformHelperProvider.get());
  }

  public static RouteScheduleMapper_Factory create(
      Provider<IPlatformHelper> platformHelperProvider) {
    return new RouteScheduleMapper_Factory(platformHelperProvider);
  }

  public static RouteScheduleMapper newInstance(IPlatformHelper platformHelper) {
    return new RouteScheduleMapper(platformHelper);
  }
}
