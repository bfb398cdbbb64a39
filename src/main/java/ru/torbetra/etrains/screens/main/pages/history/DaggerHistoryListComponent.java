/*
 * Builds the dependency graph for the history list page and injects its presenter. A Builder
 * collects modules and the parent AppComponent and creates defaults for the optional modules.
 * HistoryListComponentImpl then wires the providers in initialize, each one after those it takes.
 * inject builds a presenter from the view, two repositories, the widget interactor, app-level
 * services and analytics. The view, network utils, widget interactor, time helper and analytics
 * are cached per component through DoubleCheck, while the repositories are made anew for each
 * presenter.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule_ProvidesNetworkUtilsFactory;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule_ProvidePlatformHelperFactory;
import ru.torbetra.etrains.di.modules.repos.HistoryModule;
import ru.torbetra.etrains.di.modules.repos.HistoryModule_ProvideHistorySyncFactory;
import ru.torbetra.etrains.di.modules.repos.HistoryModule_ProvidesHistoryRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule_BaseHistorySyncFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule_CreateScheduleRepoFactory;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageAnalytics;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageAnalytics_Factory;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageFunnelAnalytics;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageFunnelAnalytics_Factory;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageUserWayAnalytics;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageUserWayAnalytics_Factory;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule_ProvidesWidgetInteractorFactory;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Static entry point only: the private constructor blocks instances, and each builder() call
 * starts a separate component.
 */
@SuppressWarnings("unchecked")
final class DaggerHistoryListComponent {
  private DaggerHistoryListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(); every setter throws at once on null rather than letting
   * build() substitute a default.
   */
  static final class Builder {
    /**
     * Required: build() throws if this was never set.
     */
    private HistoryListModule historyListModule;

    /**
     * Optional, like the five module fields after it: build() creates a default instance for any
     * left unset.
     */
    private HistoryModule historyModule;

    private ScheduleModule scheduleModule;

    private RouteScheduleModule routeScheduleModule;

    private WidgetInteractorModule widgetInteractorModule;

    private NetworkUtilsModule networkUtilsModule;

    private PlatformHelperModule platformHelperModule;

    /**
     * Required; it supplies the context, REST proxy, route schedule DAO, remote config, analytics,
     * stat manager and auth service.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder scheduleConstructorModule(
        ScheduleConstructorModule scheduleConstructorModule) {
      // Passing null still throws, even though the module is not kept.
      Preconditions.checkNotNull(scheduleConstructorModule);
      return this;
    }

    public Builder historyListModule(HistoryListModule historyListModule) {
      this.historyListModule = Preconditions.checkNotNull(historyListModule);
      return this;
    }

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    public Builder widgetInteractorModule(WidgetInteractorModule widgetInteractorModule) {
      this.widgetInteractorModule = Preconditions.checkNotNull(widgetInteractorModule);
      return this;
    }

    public Builder networkUtilsModule(NetworkUtilsModule networkUtilsModule) {
      this.networkUtilsModule = Preconditions.checkNotNull(networkUtilsModule);
      return this;
    }

    public Builder platformHelperModule(PlatformHelperModule platformHelperModule) {
      this.platformHelperModule = Preconditions.checkNotNull(platformHelperModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HistoryListComponent build() {
      // Checked first, so a missing HistoryListModule fails before any default module is created.
      Preconditions.checkBuilderRequirement(historyListModule, HistoryListModule.class);
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      if (scheduleModule == null) {
        this.scheduleModule = new ScheduleModule();
      }
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      if (widgetInteractorModule == null) {
        this.widgetInteractorModule = new WidgetInteractorModule();
      }
      if (networkUtilsModule == null) {
        this.networkUtilsModule = new NetworkUtilsModule();
      }
      if (platformHelperModule == null) {
        this.platformHelperModule = new PlatformHelperModule();
      }
      // Checked after the defaults are filled in; a missing AppComponent throws
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a separate component, so values cached inside one are never shared
      // with another build.
      return new HistoryListComponentImpl(historyListModule, historyModule, scheduleModule, routeScheduleModule, widgetInteractorModule, networkUtilsModule, platformHelperModule, appComponent);
    }
  }

  /**
   * Holds the wired providers for one page; cached instances live exactly as long as this object.
   */
  private static final class HistoryListComponentImpl implements HistoryListComponent {
    /**
     * Kept so the stat manager and auth service can be fetched each time a presenter is built.
     */
    private final AppComponent appComponent;

    private final HistoryListComponentImpl historyListComponentImpl = this;

    /**
     * These three modules are kept because presenter() and the repository methods call them
     * directly, outside the provider fields.
     */
    private final HistoryListModule historyListModule;

    private final HistoryModule historyModule;

    private final ScheduleModule scheduleModule;

    /**
     * Each provider field is assigned once by initialize during construction and only read
     * afterwards.
     */
    private Provider<HistoryListContract.View> providesViewProvider;

    private Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    private Provider<Context> provideContextProvider;

    private Provider<IPlatformHelper> providePlatformHelperProvider;

    private Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    private Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    private Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    private Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    private Provider<Network> providesNetworkUtilsProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<WidgetInteractor> providesWidgetInteractorProvider;

    private Provider<TimeHelper> providesTimeHelperProvider;

    private Provider<Analytics> provideAnalyticProvider;

    private Provider<RouteHistoryPageUserWayAnalytics> routeHistoryPageUserWayAnalyticsProvider;

    private Provider<RouteHistoryPageFunnelAnalytics> routeHistoryPageFunnelAnalyticsProvider;

    private Provider<RouteHistoryPageAnalytics> routeHistoryPageAnalyticsProvider;

    private HistoryListComponentImpl(HistoryListModule historyListModuleParam,
        HistoryModule historyModuleParam, ScheduleModule scheduleModuleParam,
        RouteScheduleModule routeScheduleModuleParam,
        WidgetInteractorModule widgetInteractorModuleParam,
        NetworkUtilsModule networkUtilsModuleParam,
        PlatformHelperModule platformHelperModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.historyListModule = historyListModuleParam;
      this.historyModule = historyModuleParam;
      this.scheduleModule = scheduleModuleParam;
      // Runs after the fields above are stored; the providers themselves are built from the
      // parameters.
      initialize(historyListModuleParam, historyModuleParam, scheduleModuleParam, routeScheduleModuleParam, widgetInteractorModuleParam, networkUtilsModuleParam, platformHelperModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryListModule historyListModuleParam,
        final HistoryModule historyModuleParam, final ScheduleModule scheduleModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final WidgetInteractorModule widgetInteractorModuleParam,
        final NetworkUtilsModule networkUtilsModuleParam,
        final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck caches the first get() result and returns it on later calls, so the view is
      // made once per component.
      this.providesViewProvider = DoubleCheck.provider(HistoryListModule_ProvidesViewFactory.create(historyListModuleParam));
      // Adapter that forwards to appComponent on every get() and throws if it returns null; it
      // adds no caching of its own.
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      // Not wrapped: each get() asks the module again, so the mapper receives the helper its
      // module returns at that moment.
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // The route schedule repo combines the REST proxy, mapper, sync and DAO; it is uncached and
      // reached only through the widget interactor below.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      // Cached network utils, built from the app context.
      this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      // Cached, so the route schedule repo chain is built only on the first get(); a second inject
      // reuses the same interactor and the repo inside it.
      this.providesWidgetInteractorProvider = DoubleCheck.provider(WidgetInteractorModule_ProvidesWidgetInteractorFactory.create(widgetInteractorModuleParam, createRouteScheduleRepoProvider, providesNetworkUtilsProvider, provideRemoteConfigProvider));
      // The time helper is cached once per component.
      this.providesTimeHelperProvider = DoubleCheck.provider(HistoryListModule_ProvidesTimeHelperFactory.create(historyListModuleParam));
      this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
      // Both analytics parts take the app Analytics and are cached, so the combined page analytics
      // gets one instance of each.
      this.routeHistoryPageUserWayAnalyticsProvider = DoubleCheck.provider(RouteHistoryPageUserWayAnalytics_Factory.create(provideAnalyticProvider));
      this.routeHistoryPageFunnelAnalyticsProvider = DoubleCheck.provider(RouteHistoryPageFunnelAnalytics_Factory.create(provideAnalyticProvider));
      // Must stay after the two assignments above, since this factory receives those provider
      // fields and they would still be null if this line moved earlier.
      this.routeHistoryPageAnalyticsProvider = DoubleCheck.provider(RouteHistoryPageAnalytics_Factory.create(routeHistoryPageUserWayAnalyticsProvider, routeHistoryPageFunnelAnalyticsProvider));
    }

    /**
     * Sets the page's presenter; a second call builds another presenter with fresh repositories
     * but the same cached view, interactor, time helper and analytics.
     */
    @Override
    public void inject(HistoryListPage page) {
      injectHistoryListPage(page);
    }

    private HistoryListPage injectHistoryListPage(HistoryListPage instance) {
      HistoryListPage_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a new presenter on every call; the stat manager and auth service are fetched from
     * appComponent each time, and a null from either throws.
     */
    HistoryListContract.Presenter presenter() {
      return HistoryListModule_ProvidesPresenterFactory.providesPresenter(historyListModule, providesViewProvider.get(), iHistoryRepo(), iScheduleRepo(), providesWidgetInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), providesTimeHelperProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideAuthService()), routeHistoryPageAnalyticsProvider.get());
    }

    /**
     * Makes a new history repo per call, asking the module for its sync object each time.
     */
    IHistoryRepo iHistoryRepo() {
      return HistoryModule_ProvidesHistoryRepoFactory.providesHistoryRepo(historyModule, HistoryModule_ProvideHistorySyncFactory.provideHistorySync(historyModule));
    }

    /**
     * Makes a new schedule repo per call, asking the module for its sync object each time.
     */
    IScheduleRepo iScheduleRepo() {
      return ScheduleModule_CreateScheduleRepoFactory.createScheduleRepo(scheduleModule, ScheduleModule_BaseHistorySyncFactory.baseHistorySync(scheduleModule));
    }

    private static final class ProvideRestApiProxyProvider implements Provider<RestApiServiceProxy> {
      private final AppComponent appComponent;

      ProvideRestApiProxyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RestApiServiceProxy get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy());
      }
    }

    /**
     * Context source for the platform helper and the network utils providers.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
      }
    }

    /**
     * DAO source for the route schedule repo only.
     */
    private static final class ProvideRouteScheduleDaoProvider implements Provider<RouteScheduleDao> {
      private final AppComponent appComponent;

      ProvideRouteScheduleDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RouteScheduleDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRouteScheduleDao());
      }
    }

    /**
     * Remote config reaches only the widget interactor.
     */
    private static final class ProvideRemoteConfigProvider implements Provider<RemoteConfig> {
      private final AppComponent appComponent;

      ProvideRemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfig());
      }
    }

    /**
     * Analytics source shared by both page analytics parts.
     */
    private static final class ProvideAnalyticProvider implements Provider<Analytics> {
      private final AppComponent appComponent;

      ProvideAnalyticProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAnalytic());
      }
    }
  }
}
