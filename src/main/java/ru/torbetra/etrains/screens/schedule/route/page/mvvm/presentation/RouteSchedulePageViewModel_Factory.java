/*
 * Builds RouteSchedulePageViewModel objects from nine dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get pulls one value
 * from each provider and passes them, in constructor order, to newInstance. newInstance is the
 * only place here that calls the view model's constructor. A change to that constructor's
 * parameters must therefore be mirrored in newInstance's signature, in get, and in the fields,
 * constructor and create.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation;

import android.content.Context;

import com.lyft.kronos.KronosClock;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.AnalyticsScheduleBaseDataProvider;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor;

/**
 * Every get call yields a new view model, because this factory keeps no instance between calls.
 */
public final class RouteSchedulePageViewModel_Factory implements Factory<RouteSchedulePageViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is fetched lazily at every
   * get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RouteScheduleInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<RouteScheduleAnalytics> analyticsProvider;

  private final Provider<AnalyticsScheduleBaseDataProvider> analyticsDataProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<KronosClock> kronosClockProvider;

  private final Provider<AppInstallInfoProvider> appInstallInfoProvider;

  public RouteSchedulePageViewModel_Factory(Provider<Context> contextProvider,
      Provider<RouteScheduleInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<RouteScheduleAnalytics> analyticsProvider,
      Provider<AnalyticsScheduleBaseDataProvider> analyticsDataProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<RemoteConfig> configProvider,
      Provider<KronosClock> kronosClockProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.configProvider = configProvider;
    this.kronosClockProvider = kronosClockProvider;
    this.appInstallInfoProvider = appInstallInfoProvider;
  }

  @Override
  public RouteSchedulePageViewModel get() {
    // Argument order must match newInstance: context, interactor, stat manager, analytics,
    // analytics data, GPS manager, remote config, Kronos clock, install info. If any provider
    // throws, get fails before the view model exists.
    return newInstance(contextProvider.get(), interactorProvider.get(), statManagerProvider.get(), analyticsProvider.get(), analyticsDataProvider.get(), gpsManagerProvider.get(), configProvider.get(), kronosClockProvider.get(), appInstallInfoProvider.get());
  }

  /**
   * Equivalent to the constructor; it only wraps the providers and resolves nothing.
   */
  public static RouteSchedulePageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RouteScheduleInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<RouteScheduleAnalytics> analyticsProvider,
      Provider<AnalyticsScheduleBaseDataProvider> analyticsDataProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<RemoteConfig> configProvider,
      Provider<KronosClock> kronosClockProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new RouteSchedulePageViewModel_Factory(contextProvider, interactorProvider, statManagerProvider, analyticsProvider, analyticsDataProvider, gpsManagerProvider, configProvider, kronosClockProvider, appInstallInfoProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding the dependencies can build the view model
   * without any providers.
   */
  public static RouteSchedulePageViewModel newInstance(Context context,
      RouteScheduleInteractor interactor, BaseStatManager statManager,
      RouteScheduleAnalytics analytics, AnalyticsScheduleBaseDataProvider analyticsDataProvider,
      GpsManager gpsManager, RemoteConfig config, KronosClock kronosClock,
      AppInstallInfoProvider appInstallInfoProvider) {
    return new RouteSchedulePageViewModel(context, interactor, statManager, analytics, analyticsDataProvider, gpsManager, config, kronosClock, appInstallInfoProvider);
  }
}
