/*
 * Assembles the object graph for WidgetService. The Builder collects modules and the AppComponent,
 * fills in default modules, and creates WidgetServiceComponentImpl, whose initialize wires the
 * providers in dependency order. Each injection builds a new presenter from the scoped view, a new
 * params storage backed by shared preferences, a new history repo and the scoped widget
 * interactor. Bindings taken from AppComponent are read through small adapter providers that
 * reject null values.
 */
package ru.torbetra.etrains.widget.service;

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

final class DaggerWidgetServiceComponent {
  private DaggerWidgetServiceComponent() {
  }

  /**
   * The only way to get a component, since the outer constructor is private and the implementation
   * class is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class WidgetServiceComponentImpl implements WidgetServiceComponent {
    private final WidgetServiceComponentImpl widgetServiceComponentImpl = this;

    /**
     * These modules are kept because the on-demand methods below call their methods directly at
     * injection time instead of going through a stored provider.
     */
    private final HistoryModule historyModule;

    private final WidgetParamsStorageModule widgetParamsStorageModule;

    private final WidgetServiceModule widgetServiceModule;

    private final AppComponent appComponent;

    /**
     * The provider fields are set once in initialize. Those wrapped in DoubleCheck cache their
     * first value for the life of this component; the rest make a new call on every get.
     */
    Provider<Network> providesNetworkUtilsProvider;

    Provider<Context> provideContextProvider;

    Provider<WidgetInteractor> providesWidgetInteractorProvider;

    Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    Provider<WidgetServiceContract.View> provideViewProvider;

    Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    Provider<IPlatformHelper> providePlatformHelperProvider;

    Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    /**
     * Stores the modules that the on-demand methods need, then wires the providers. presenter()
     * reads provideViewProvider and providesWidgetInteractorProvider, so initialize must finish
     * before any inject call.
     */
    WidgetServiceComponentImpl(WidgetServiceModule widgetServiceModuleParam,
        WidgetParamsStorageModule widgetParamsStorageModuleParam,
        HistoryModule historyModuleParam, RouteScheduleModule routeScheduleModuleParam,
        WidgetInteractorModule widgetInteractorModuleParam,
        NetworkUtilsModule networkUtilsModuleParam,
        PlatformHelperModule platformHelperModuleParam, AppComponent appComponentParam) {

      this.widgetServiceModule = widgetServiceModuleParam;
      this.widgetParamsStorageModule = widgetParamsStorageModuleParam;
      this.appComponent = appComponentParam;
      this.historyModule = historyModuleParam;
      initialize(widgetServiceModuleParam, widgetParamsStorageModuleParam, historyModuleParam, routeScheduleModuleParam, widgetInteractorModuleParam, networkUtilsModuleParam, platformHelperModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetServiceModule widgetServiceModuleParam,
        final WidgetParamsStorageModule widgetParamsStorageModuleParam,
        final HistoryModule historyModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final WidgetInteractorModule widgetInteractorModuleParam,
        final NetworkUtilsModule networkUtilsModuleParam,
        final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck caches the view, so every presenter built by this component receives the same
      // WidgetService that was passed to WidgetServiceModule.
      this.provideViewProvider = DoubleCheck.provider(WidgetServiceModule_ProvideViewFactory.create(widgetServiceModuleParam));
      // Each provider is created after the providers it takes as arguments. The platform helper
      // needs the context provider, the mapper needs the platform helper, and the repo needs the
      // API proxy, mapper, sync and DAO providers.
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // The repo provider is not cached itself. In this class its only reader is the interactor
      // factory, which DoubleCheck calls once, so in practice one repository is built per
      // component.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      // Cached, so every consumer within this component shares one Network instance built from the
      // context.
      this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      // Cached, so one interactor is built per component and shared by every presenter it injects;
      // building it triggers the repo, network and remote config providers.
      this.providesWidgetInteractorProvider = DoubleCheck.provider(WidgetInteractorModule_ProvidesWidgetInteractorFactory.create(widgetInteractorModuleParam, createRouteScheduleRepoProvider, providesNetworkUtilsProvider, provideRemoteConfigProvider));
    }

    @Override
    public void inject(WidgetService service) {
      injectWidgetService(service);
    }

    /**
     * Sets the presenter field through the generated members injector and returns the same
     * instance it was given.
     */
    private WidgetService injectWidgetService(WidgetService instance) {
      // presenter() is evaluated on every injection, so each inject call gets a new presenter even
      // though the view and interactor are shared.
      WidgetService_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    IHistoryRepo iHistoryRepo() {
      // A new history sync is built first and passed into a new history repo on each call; neither
      // is kept.
      return HistoryModule_ProvidesHistoryRepoFactory.providesHistoryRepo(historyModule, HistoryModule_ProvideHistorySyncFactory.provideHistorySync(historyModule));
    }

    WidgetParamsStorage widgetParamsStorage() {
      // Preferences are fetched and a new params storage is built on each call.
      return WidgetParamsStorageModule_ProvideParamsStorageFactory.provideParamsStorage(widgetParamsStorageModule, namedSharedPreferences());
    }

    WidgetServiceContract.Presenter presenter() {
      // Arguments follow providePresenter's order: view, params storage, history repo, interactor.
      // Only the view and interactor come from cached providers.
      return WidgetServiceModule_ProvidePresenterFactory.providePresenter(widgetServiceModule, provideViewProvider.get(), widgetParamsStorage(), iHistoryRepo(), providesWidgetInteractorProvider.get());
    }

    SharedPreferences namedSharedPreferences() {
      // The context is taken from appComponent directly rather than through
      // provideContextProvider; a null context throws NullPointerException before any preferences
      // are read.
      return WidgetParamsStorageModule_ProvidePreferencesFactory.providePreferences(widgetParamsStorageModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    /**
     * Adapter that defers to appComponent on every get with no caching; a null from AppComponent
     * throws NullPointerException. The three adapter classes that follow work the same way.
     */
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
  }

  /**
   * Collects modules and the AppComponent before build. Each setter rejects null immediately and
   * returns the builder for chaining; calling a setter twice keeps the last value.
   */
  static final class Builder {
    private HistoryModule historyModule;

    private WidgetParamsStorageModule widgetParamsStorageModule;

    private WidgetServiceModule widgetServiceModule;

    private RouteScheduleModule routeScheduleModule;

    private WidgetInteractorModule widgetInteractorModule;

    private NetworkUtilsModule networkUtilsModule;

    private PlatformHelperModule platformHelperModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder widgetParamsStorageModule(WidgetParamsStorageModule widgetParamsStorageModule) {
      this.widgetParamsStorageModule = Preconditions.checkNotNull(widgetParamsStorageModule);
      return this;
    }

    public Builder widgetServiceModule(WidgetServiceModule widgetServiceModule) {
      this.widgetServiceModule = Preconditions.checkNotNull(widgetServiceModule);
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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder scheduleConstructorModule(
        ScheduleConstructorModule scheduleConstructorModule) {
      // Nothing is stored, yet a null argument still throws.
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

    /**
     * widgetServiceModule and appComponent must be set, or checkBuilderRequirement throws
     * IllegalStateException; the other six modules default to no-argument instances. For example,
     * WidgetService sets only those two, so all six defaults are created here.
     */
    public WidgetServiceComponent build() {
      Preconditions.checkBuilderRequirement(widgetServiceModule, WidgetServiceModule.class);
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
      // A missing AppComponent is only detected after the default modules have been created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the WidgetServiceComponentImpl constructor, since several
      // parameters are modules of different types in fixed positions.
      return new WidgetServiceComponentImpl(widgetServiceModule, widgetParamsStorageModule, historyModule, routeScheduleModule, widgetInteractorModule, networkUtilsModule, platformHelperModule, appComponent);
    }
  }
}
