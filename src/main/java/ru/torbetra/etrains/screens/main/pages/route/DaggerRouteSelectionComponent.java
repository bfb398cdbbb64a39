/*
 * Builds the dependency graph for the route selection page and injects a presenter, a push
 * presenter and a push service into it. The Builder collects module instances and two parent
 * dependencies, AppComponent and TicketsSolutionCoreApi. It creates default instances for four
 * modules that can be made with no arguments, and build() fails if any of the other five is
 * missing. RouteSelectionComponentImpl then assigns its providers in initialize and initialize2,
 * and each provider takes providers assigned before it, so the order of the assignments matters.
 * Values from the parent dependencies are read through small adapter providers, while providers
 * wrapped in DoubleCheck create their value once per component.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.app.Router.RouterModule;
import ru.torbetra.etrains.app.Router.RouterModule_ProvidesRouterFactory;
import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.mappers.BaseScheduleSync;
import ru.torbetra.etrains.data.mappers.localpush.CppkLocalPushSettingsMapper;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.CppkLocalPushSettingsRepoModule;
import ru.torbetra.etrains.di.modules.repos.CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory;
import ru.torbetra.etrains.di.modules.repos.CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsRepoFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule_BaseHistorySyncFactory;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule_CreateScheduleRepoFactory;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.etrains.messaging.ICommonPushService;
import ru.torbetra.etrains.messaging.PushContract;
import ru.torbetra.etrains.messaging.PushMapperModule;
import ru.torbetra.etrains.messaging.PushModule;
import ru.torbetra.etrains.messaging.PushModule_ProvidesCommonPushServiceFactory;
import ru.torbetra.etrains.messaging.PushModule_ProvidesPushPresenterFactory;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule_ProvideSelectionPairRouteFactory;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule_ProvidesSharedPreferencesFactory;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics_Factory;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageWayAnalytics;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageWayAnalytics_Factory;
import ru.torbetra.etrains.screens.search.SearchRepo;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Serves only as the holder of the static builder entry point; the private constructor prevents
 * instances.
 */
public final class DaggerRouteSelectionComponent {
  private DaggerRouteSelectionComponent() {
  }

  /**
   * Each call returns a new Builder, so components built from separate builders share no
   * DoubleCheck-cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field stays null until its setter is called; build() then decides which nulls get a
   * default and which are an error.
   */
  public static final class Builder {
    private RouteSelectionModule routeSelectionModule;

    private RouteSelectionBduiModule routeSelectionBduiModule;

    private SelectionStationsModule selectionStationsModule;

    private RouterModule routerModule;

    private CppkLocalPushSettingsRepoModule cppkLocalPushSettingsRepoModule;

    private PushModule pushModule;

    private ScheduleModule scheduleModule;

    private AppComponent appComponent;

    private TicketsSolutionCoreApi ticketsSolutionCoreApi;

    private Builder() {
    }

    /**
     * The module is checked for null but never stored, so passing it has no effect on the graph
     * that build() creates.
     */
    @Deprecated
    public Builder pushMapperModule(PushMapperModule pushMapperModule) {
      Preconditions.checkNotNull(pushMapperModule);
      return this;
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a bad argument fails
     * at the call site rather than in build(). Calling a setter again replaces the earlier value,
     * and returning this allows chaining.
     */
    public Builder routeSelectionModule(RouteSelectionModule routeSelectionModule) {
      this.routeSelectionModule = Preconditions.checkNotNull(routeSelectionModule);
      return this;
    }

    public Builder routeSelectionBduiModule(RouteSelectionBduiModule routeSelectionBduiModule) {
      this.routeSelectionBduiModule = Preconditions.checkNotNull(routeSelectionBduiModule);
      return this;
    }

    public Builder selectionStationsModule(SelectionStationsModule selectionStationsModule) {
      this.selectionStationsModule = Preconditions.checkNotNull(selectionStationsModule);
      return this;
    }

    public Builder routerModule(RouterModule routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    public Builder cppkLocalPushSettingsRepoModule(
        CppkLocalPushSettingsRepoModule cppkLocalPushSettingsRepoModule) {
      this.cppkLocalPushSettingsRepoModule = Preconditions.checkNotNull(cppkLocalPushSettingsRepoModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder ticketsSolutionCoreApi(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
      this.ticketsSolutionCoreApi = Preconditions.checkNotNull(ticketsSolutionCoreApi);
      return this;
    }

    /**
     * routeSelectionModule, routerModule, pushModule, appComponent and ticketsSolutionCoreApi are
     * required, and checkBuilderRequirement throws IllegalStateException naming the missing class.
     * The checks run in source order, so a builder given only appComponent fails on
     * RouteSelectionModule first. The other four modules fall back to no-argument instances.
     */
    public RouteSelectionComponent build() {
      Preconditions.checkBuilderRequirement(routeSelectionModule, RouteSelectionModule.class);
      // A default is made only when the caller supplied no module, so an explicitly set module is
      // always kept.
      if (routeSelectionBduiModule == null) {
        this.routeSelectionBduiModule = new RouteSelectionBduiModule();
      }
      if (selectionStationsModule == null) {
        this.selectionStationsModule = new SelectionStationsModule();
      }
      Preconditions.checkBuilderRequirement(routerModule, RouterModule.class);
      if (cppkLocalPushSettingsRepoModule == null) {
        this.cppkLocalPushSettingsRepoModule = new CppkLocalPushSettingsRepoModule();
      }
      Preconditions.checkBuilderRequirement(pushModule, PushModule.class);
      if (scheduleModule == null) {
        this.scheduleModule = new ScheduleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(ticketsSolutionCoreApi, TicketsSolutionCoreApi.class);
      return new RouteSelectionComponentImpl(routeSelectionModule, routeSelectionBduiModule, selectionStationsModule, routerModule, cppkLocalPushSettingsRepoModule, pushModule, scheduleModule, appComponent, ticketsSolutionCoreApi);
    }
  }

  private static final class RouteSelectionComponentImpl implements RouteSelectionComponent {
    private final RouteSelectionComponentImpl routeSelectionComponentImpl = this;

    /**
     * All provider fields are assigned once, in initialize and initialize2. Those not wrapped in
     * DoubleCheck compute a new value or query the parent again on every get().
     */
    Provider<Context> provideContextProvider;

    Provider<SuggestDao> provideSuggestDaoProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<Route> provideRouteProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<BasePushRepo> provideBasePushRepoProvider;

    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<Router> providesRouterProvider;

    Provider<SharedPreferences> providesPrefProvider;

    Provider<CppkLocalPushSettingsMapper> provideCppkLocalPushSettingsMapperProvider;

    Provider<CppkLocalPushSettingsRepo> provideCppkLocalPushSettingsRepoProvider;

    Provider<BaseScheduleSync> baseHistorySyncProvider;

    Provider<IScheduleRepo> createScheduleRepoProvider;

    Provider<SearchRepo> providesRepoProvider;

    Provider<LocalPushSettingsPref> providesLocalPushSettingsPrefProvider;

    Provider<LocalTicketsRepo> getLocalTicketsRepoProvider;

    Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    Provider<BduiRepo> provideBduiRepoProvider;

    /**
     * Cached per component. It reads the same cached config and dependency providers as
     * provideBduiRepoProvider, so the Bdui provider and its repo share those instances.
     */
    Provider<EtrainRouteSelectionBduiProvider> provideBduiProvider;

    Provider<Analytics> provideAnalyticProvider;

    Provider<MainPageWayAnalytics> mainPageWayAnalyticsProvider;

    Provider<MainPageAnalytics> mainPageAnalyticsProvider;

    /**
     * The view comes from RouteSelectionModule and is cached, so the presenter and any later
     * request get the same view object.
     */
    Provider<RouteSelectionContract.View> providesViewProvider;

    /**
     * Unlike providesPrefProvider, this SharedPreferences provider comes from
     * SelectionStationsModule and is not cached, so each get() asks that module again.
     */
    Provider<SharedPreferences> providesSharedPreferencesProvider;

    Provider<SelectionStations> provideSelectionPairRouteProvider;

    Provider<RouteSelectionContract.Presenter> providesPresenterProvider;

    Provider<PushContract.Presenter> providesPushPresenterProvider;

    Provider<ICommonPushService> providesCommonPushServiceProvider;

    /**
     * Wiring is split across two methods. initialize2 reads provideBasePushRepoProvider, which
     * initialize assigns, so initialize must run first.
     */
    RouteSelectionComponentImpl(RouteSelectionModule routeSelectionModuleParam,
        RouteSelectionBduiModule routeSelectionBduiModuleParam,
        SelectionStationsModule selectionStationsModuleParam, RouterModule routerModuleParam,
        CppkLocalPushSettingsRepoModule cppkLocalPushSettingsRepoModuleParam,
        PushModule pushModuleParam, ScheduleModule scheduleModuleParam, AppComponent appComponentParam,
        TicketsSolutionCoreApi ticketsSolutionCoreApiParam) {

      initialize(routeSelectionModuleParam, routeSelectionBduiModuleParam, selectionStationsModuleParam, routerModuleParam, cppkLocalPushSettingsRepoModuleParam, pushModuleParam, scheduleModuleParam, appComponentParam, ticketsSolutionCoreApiParam);
      initialize2(routeSelectionModuleParam, routeSelectionBduiModuleParam, selectionStationsModuleParam, routerModuleParam, cppkLocalPushSettingsRepoModuleParam, pushModuleParam, scheduleModuleParam, appComponentParam, ticketsSolutionCoreApiParam);
    }

    private void initialize(final RouteSelectionModule routeSelectionModuleParam,
        final RouteSelectionBduiModule routeSelectionBduiModuleParam,
        final SelectionStationsModule selectionStationsModuleParam, final RouterModule routerModuleParam,
        final CppkLocalPushSettingsRepoModule cppkLocalPushSettingsRepoModuleParam,
        final PushModule pushModuleParam, final ScheduleModule scheduleModuleParam,
        final AppComponent appComponentParam, final TicketsSolutionCoreApi ticketsSolutionCoreApiParam) {
      // The adapter providers are assigned first because later factories receive them as
      // arguments. A factory keeps the field value it was given at create time, so an unassigned
      // field would be captured as null.
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.provideSuggestDaoProvider = new ProvideSuggestDaoProvider(appComponentParam);
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      this.provideRouteProvider = new ProvideRouteProvider(appComponentParam);
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      this.provideBasePushRepoProvider = new ProvideBasePushRepoProvider(appComponentParam);
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      // DoubleCheck.provider makes the first get() build the value and every later get() return
      // that same instance.
      this.providesRouterProvider = DoubleCheck.provider(RouterModule_ProvidesRouterFactory.create(routerModuleParam));
      this.providesViewProvider = DoubleCheck.provider(RouteSelectionModule_ProvidesViewFactory.create(routeSelectionModuleParam));
      // This provider is not cached and reads the Context adapter assigned above.
      this.providesSharedPreferencesProvider = SelectionStationsModule_ProvidesSharedPreferencesFactory.create(selectionStationsModuleParam, provideContextProvider);
      // Depends on providesSharedPreferencesProvider from the previous line, so the two lines
      // cannot be swapped.
      this.provideSelectionPairRouteProvider = SelectionStationsModule_ProvideSelectionPairRouteFactory.create(selectionStationsModuleParam, providesSharedPreferencesProvider);
      // This cached SharedPreferences provider, built from RouteSelectionModule and the Context,
      // is the one later used for local push settings.
      this.providesPrefProvider = DoubleCheck.provider(RouteSelectionModule_ProvidesPrefFactory.create(routeSelectionModuleParam, provideContextProvider));
      this.provideCppkLocalPushSettingsMapperProvider = CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory.create(cppkLocalPushSettingsRepoModuleParam);
      // The repo factory takes the remote config adapter and the mapper provider from the line
      // above. Neither this repo nor the mapper is cached.
      this.provideCppkLocalPushSettingsRepoProvider = CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsRepoFactory.create(cppkLocalPushSettingsRepoModuleParam, provideRemoteConfigProvider, provideCppkLocalPushSettingsMapperProvider);
      this.baseHistorySyncProvider = ScheduleModule_BaseHistorySyncFactory.create(scheduleModuleParam);
      // The schedule repo is built on baseHistorySyncProvider. Neither is cached, but the
      // presenter that consumes the repo is cached, so in practice the repo is requested once per
      // component.
      this.createScheduleRepoProvider = ScheduleModule_CreateScheduleRepoFactory.create(scheduleModuleParam, baseHistorySyncProvider);
      // The search repo wraps the suggest DAO from AppComponent and is cached per component.
      this.providesRepoProvider = DoubleCheck.provider(RouteSelectionModule_ProvidesRepoFactory.create(routeSelectionModuleParam, provideSuggestDaoProvider));
      // Built on the cached providesPrefProvider, so the local push settings read and write the
      // same SharedPreferences instance the presenter sees through that provider.
      this.providesLocalPushSettingsPrefProvider = DoubleCheck.provider(RouteSelectionModule_ProvidesLocalPushSettingsPrefFactory.create(routeSelectionModuleParam, providesPrefProvider));
      // The tickets repo is the only value taken from the second parent dependency,
      // TicketsSolutionCoreApi, rather than from AppComponent.
      this.getLocalTicketsRepoProvider = new GetLocalTicketsRepoProvider(ticketsSolutionCoreApiParam);
      // The config reads Settings from AppComponent and is cached, so the Bdui repo and the Bdui
      // provider below receive the same config object.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(RouteSelectionBduiModule_ProvideBduiSolutionConfigFactory.create(routeSelectionBduiModuleParam, provideSettingsProvider));
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(RouteSelectionBduiModule_ProvideBduiSolutionIOFactory.create(routeSelectionBduiModuleParam));
      // The dependencies take the cached IO provider. Because the presenter also receives
      // provideBduiSolutionIOProvider, the presenter and the Bdui dependencies hold the same
      // BduiSolutionIO instance.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(RouteSelectionBduiModule_ProvideBduiSolutionDependenciesFactory.create(routeSelectionBduiModuleParam, provideContextProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(RouteSelectionBduiModule_ProvideBduiRepoFactory.create(routeSelectionBduiModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // This provider must follow the config, dependency and repo providers, since it receives all
      // three.
      this.provideBduiProvider = DoubleCheck.provider(RouteSelectionBduiModule_ProvideBduiProviderFactory.create(routeSelectionBduiModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      // Analytics feeds only MainPageWayAnalytics, which is cached, so AppComponent is asked for
      // it once per component.
      this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
      this.mainPageWayAnalyticsProvider = DoubleCheck.provider(MainPageWayAnalytics_Factory.create(provideAnalyticProvider));
      // MainPageAnalytics is composed from the cached way analytics and the Context, and is itself
      // cached.
      this.mainPageAnalyticsProvider = DoubleCheck.provider(MainPageAnalytics_Factory.create(mainPageWayAnalyticsProvider, provideContextProvider));
      // The presenter receives fourteen providers and so must be assigned last in initialize. It
      // is cached, so every page injected through this component gets the same presenter, built on
      // the first injection.
      this.providesPresenterProvider = DoubleCheck.provider(RouteSelectionModule_ProvidesPresenterFactory.create(routeSelectionModuleParam, providesViewProvider, provideSelectionPairRouteProvider, provideSettingsProvider, provideStatManagerProvider, provideRouteProvider, providesRouterProvider, provideCppkLocalPushSettingsRepoProvider, createScheduleRepoProvider, providesRepoProvider, providesLocalPushSettingsPrefProvider, getLocalTicketsRepoProvider, provideBduiProvider, provideBduiSolutionIOProvider, mainPageAnalyticsProvider));
    }

    private void initialize2(final RouteSelectionModule routeSelectionModuleParam,
        final RouteSelectionBduiModule routeSelectionBduiModuleParam,
        final SelectionStationsModule selectionStationsModuleParam, final RouterModule routerModuleParam,
        final CppkLocalPushSettingsRepoModule cppkLocalPushSettingsRepoModuleParam,
        final PushModule pushModuleParam, final ScheduleModule scheduleModuleParam,
        final AppComponent appComponentParam, final TicketsSolutionCoreApi ticketsSolutionCoreApiParam) {
      // Reads provideBasePushRepoProvider assigned in initialize. It is cached, so repeated
      // injections share one push presenter.
      this.providesPushPresenterProvider = DoubleCheck.provider(PushModule_ProvidesPushPresenterFactory.create(pushModuleParam, provideBasePushRepoProvider));
      // The push service needs only the push module and is cached per component.
      this.providesCommonPushServiceProvider = DoubleCheck.provider(PushModule_ProvidesCommonPushServiceFactory.create(pushModuleParam));
    }

    /**
     * The inject method simply delegates; the returned instance is dropped.
     */
    @Override
    public void inject(RouteSelectionPage routeSelectionPage) {
      injectRouteSelectionPage(routeSelectionPage);
    }

    /**
     * Sets three members in a fixed order. The first call triggers construction of the whole
     * cached presenter graph, and later calls reuse every instance.
     */
    private RouteSelectionPage injectRouteSelectionPage(RouteSelectionPage instance) {
      RouteSelectionPage_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      RouteSelectionPage_MembersInjector.injectPushPresenter(instance, providesPushPresenterProvider.get());
      RouteSelectionPage_MembersInjector.injectCommonPushService(instance, providesCommonPushServiceProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent to a Provider. Nothing is cached here, so each get() calls the parent
     * again.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // null never enters the graph. The same check appears in every adapter below.
        return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
      }
    }

    /**
     * Like the Context adapter, this one queries AppComponent on every get(). It is consumed only
     * by the cached search repo provider.
     */
    private static final class ProvideSuggestDaoProvider implements Provider<SuggestDao> {
      private final AppComponent appComponent;

      ProvideSuggestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SuggestDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSuggestDao());
      }
    }

    /**
     * Feeds the uncached local push settings repo provider, which asks this adapter again whenever
     * it builds a new repo.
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
     * Passed straight to the presenter factory. The presenter is cached, so the route is read from
     * AppComponent once per component.
     */
    private static final class ProvideRouteProvider implements Provider<Route> {
      private final AppComponent appComponent;

      ProvideRouteProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Route get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRoute());
      }
    }

    /**
     * Used by both the presenter and the cached Bdui config. Each of them calls get() on its own,
     * so AppComponent may be asked for Settings twice.
     */
    private static final class ProvideSettingsProvider implements Provider<Settings> {
      private final AppComponent appComponent;

      ProvideSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSettings());
      }
    }

    /**
     * Read only by the cached push presenter provider in initialize2.
     */
    private static final class ProvideBasePushRepoProvider implements Provider<BasePushRepo> {
      private final AppComponent appComponent;

      ProvideBasePushRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BasePushRepo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideBasePushRepo());
      }
    }

    /**
     * Passed only to the presenter factory.
     */
    private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
      private final AppComponent appComponent;

      ProvideStatManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseStatManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
      }
    }

    /**
     * The same adapter pattern, but it reads from TicketsSolutionCoreApi instead of AppComponent.
     */
    private static final class GetLocalTicketsRepoProvider implements Provider<LocalTicketsRepo> {
      private final TicketsSolutionCoreApi ticketsSolutionCoreApi;

      GetLocalTicketsRepoProvider(TicketsSolutionCoreApi ticketsSolutionCoreApi) {
        this.ticketsSolutionCoreApi = ticketsSolutionCoreApi;
      }

      @Override
      public LocalTicketsRepo get() {
        return Preconditions.checkNotNullFromComponent(ticketsSolutionCoreApi.getLocalTicketsRepo());
      }
    }

    /**
     * Each get() asks AppComponent for Analytics again and checks the result for null.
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
