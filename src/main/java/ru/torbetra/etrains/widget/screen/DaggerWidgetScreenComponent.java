/*
 * Builds the object graph for the widget setup screen. A Builder collects module instances and an
 * AppComponent, fills in defaults, and passes them to WidgetScreenComponentImpl, which wires every
 * provider once, inside its constructor. App-wide objects (context, REST proxy, route schedule
 * DAO, remote config, settings) come from the AppComponent through small adapter providers that
 * reject null. The view, the network utilities and the widget interactor are wrapped in
 * DoubleCheck, so each is created at most once per component. The presenter, params storage and
 * history repo are built anew on each presenter() call, and inject() is the only entry point.
 */
package ru.torbetra.etrains.widget.screen;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.repos.IHistoryRepo;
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
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule_ProvidesWidgetInteractorFactory;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule_ProvideParamsStorageFactory;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule_ProvidePreferencesFactory;

@SuppressWarnings("unchecked")
final class DaggerWidgetScreenComponent {
  private DaggerWidgetScreenComponent() {}

  /**
   * Each call returns a new, empty builder, so separate activities never share module instances
   * through it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every setter throws at once on null, so a missing value fails at the call site rather than
   * inside build(). Setters may be called in any order or more than once, and the last value wins.
   */
  static final class Builder {
    private WidgetScreenModule widgetScreenModule;

    private WidgetParamsStorageModule widgetParamsStorageModule;

    private HistoryModule historyModule;

    private RouteScheduleModule routeScheduleModule;

    private WidgetInteractorModule widgetInteractorModule;

    private NetworkUtilsModule networkUtilsModule;

    private PlatformHelperModule platformHelperModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder widgetScreenModule(WidgetScreenModule widgetScreenModule) {
      this.widgetScreenModule = Preconditions.checkNotNull(widgetScreenModule);
      return this;
    }

    public Builder widgetParamsStorageModule(
        WidgetParamsStorageModule widgetParamsStorageModule) {
      this.widgetParamsStorageModule = Preconditions.checkNotNull(widgetParamsStorageModule);
      return this;
    }

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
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

    @Deprecated
    public Builder scheduleConstructorModule(ScheduleConstructorModule scheduleConstructorModule) {
      Preconditions.checkNotNull(scheduleConstructorModule);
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

    public WidgetScreenComponent build() {
      // The screen module has no default because it carries the view given to its constructor. If
      // it was never set, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(widgetScreenModule, WidgetScreenModule.class);
      // Modules with no-argument constructors get fresh instances when not supplied, which is why
      // WidgetScreenActivity passes only the screen module and the AppComponent.
      if (widgetParamsStorageModule == null) {
        this.widgetParamsStorageModule = new WidgetParamsStorageModule();
      }
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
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
      // The AppComponent has no default either, because every app-wide dependency is read through
      // it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The route schedule, interactor, network and platform modules are used only by initialize.
      // The component keeps fields just for the modules that presenter() and its helpers read
      // later.
      return new WidgetScreenComponentImpl(widgetScreenModule, widgetParamsStorageModule, historyModule, routeScheduleModule, widgetInteractorModule, networkUtilsModule, platformHelperModule, appComponent);
    }
  }

  /**
   * Holds the finished graph. Provider fields are assigned only in initialize, so they are null
   * until the constructor returns.
   */
  private static final class WidgetScreenComponentImpl implements WidgetScreenComponent {
    private final AppComponent appComponent;

    private final HistoryModule historyModule;

    private final WidgetScreenModule widgetScreenModule;

    private final WidgetParamsStorageModule widgetParamsStorageModule;

    private final WidgetScreenComponentImpl widgetScreenComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<Network> providesNetworkUtilsProvider;

    private Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    private Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<WidgetInteractor> providesWidgetInteractorProvider;

    private Provider<WidgetScreenContract.View> provideViewProvider;

    private Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    private Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    private Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    private Provider<IPlatformHelper> providePlatformHelperProvider;

    WidgetScreenComponentImpl(WidgetScreenModule widgetScreenModuleParam,
        WidgetParamsStorageModule widgetParamsStorageModuleParam,
        HistoryModule historyModuleParam, RouteScheduleModule routeScheduleModuleParam,
        WidgetInteractorModule widgetInteractorModuleParam,
        NetworkUtilsModule networkUtilsModuleParam, PlatformHelperModule platformHelperModuleParam,
        AppComponent appComponentParam) {
      this.widgetScreenModule = widgetScreenModuleParam;
      this.widgetParamsStorageModule = widgetParamsStorageModuleParam;
      this.appComponent = appComponentParam;
      this.historyModule = historyModuleParam;
      // Wiring runs inside the constructor, so the component is complete before build() hands it
      // out and before inject can be called.
      initialize(widgetScreenModuleParam, widgetParamsStorageModuleParam, historyModuleParam, routeScheduleModuleParam, widgetInteractorModuleParam, networkUtilsModuleParam, platformHelperModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetScreenModule widgetScreenModuleParam,
        final WidgetParamsStorageModule widgetParamsStorageModuleParam,
        final HistoryModule historyModuleParam, final RouteScheduleModule routeScheduleModuleParam,
        final WidgetInteractorModule widgetInteractorModuleParam,
        final NetworkUtilsModule networkUtilsModuleParam,
        final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck keeps the first view returned, so every presenter built by this component
      // receives the same view instance.
      this.provideViewProvider = DoubleCheck.provider(WidgetScreenModule_ProvideViewFactory.create(widgetScreenModuleParam));
      // These adapters are lazy: the AppComponent is not asked for anything until get() is called
      // on them.
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      // Order matters here. Each factory takes providers assigned above, so the platform helper
      // must exist before the mapper, and the mapper, sync and DAO providers must exist before the
      // repo provider.
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // The repo provider is unscoped, so each get() asks the module for a new repo built from the
      // REST proxy, mapper, sync and DAO.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      // The network utilities are created on the first get() and then reused for the life of this
      // component.
      this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      // The interactor is cached, so the first presenter() call triggers creation of the repo, the
      // network utilities and the remote config lookup, and later calls reuse that interactor.
      this.providesWidgetInteractorProvider = DoubleCheck.provider(WidgetInteractorModule_ProvidesWidgetInteractorFactory.create(widgetInteractorModuleParam, createRouteScheduleRepoProvider, providesNetworkUtilsProvider, provideRemoteConfigProvider));
    }

    @Override
    public void inject(WidgetScreenActivity activity) {
      injectWidgetScreenActivity(activity);
    }

    /**
     * A new presenter is built on every call, so injecting the same activity twice gives two
     * presenters that share one view and one interactor.
     */
    private WidgetScreenActivity injectWidgetScreenActivity(WidgetScreenActivity instance) {
      WidgetScreenActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Built fresh on each call, on top of the preferences returned by namedSharedPreferences.
     */
    WidgetParamsStorage widgetParamsStorage() {
      return WidgetParamsStorageModule_ProvideParamsStorageFactory.provideParamsStorage(widgetParamsStorageModule, namedSharedPreferences());
    }

    SharedPreferences namedSharedPreferences() {
      // The context is read straight from the AppComponent rather than through
      // provideContextProvider. A null context throws NullPointerException before the module sees
      // it.
      return WidgetParamsStorageModule_ProvidePreferencesFactory.providePreferences(widgetParamsStorageModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    IHistoryRepo iHistoryRepo() {
      // The history sync is created and handed straight to the repo, and neither is kept, so each
      // presenter gets its own repo.
      return HistoryModule_ProvidesHistoryRepoFactory.providesHistoryRepo(historyModule, HistoryModule_ProvideHistorySyncFactory.provideHistorySync(historyModule));
    }

    WidgetScreenContract.Presenter presenter() {
      // Arguments follow the order of providePresenter's parameters. Settings come straight from
      // the AppComponent and are checked for null.
      return WidgetScreenModule_ProvidePresenterFactory.providePresenter(widgetScreenModule, provideViewProvider.get(), widgetParamsStorage(), iHistoryRepo(), providesWidgetInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()));
    }

    /**
     * Each get() asks the AppComponent again and keeps nothing. A null answer throws
     * NullPointerException. The three adapters below follow the same pattern.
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
  }
}
