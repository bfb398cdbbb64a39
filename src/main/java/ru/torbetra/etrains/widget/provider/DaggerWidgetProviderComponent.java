/*
 * Wires the widget provider's dependency graph. The builder collects modules, creates defaults for
 * the ones with no-argument constructors and requires the provider module and the application
 * component before it hands them all to the implementation. The implementation builds its provider
 * chain once in initialize, in dependency order. It caches the view, the network helper and the
 * interactor with DoubleCheck, so each component instance yields one of each. The two widget
 * parameter storages, their preferences and the history repository are built anew on every
 * presenter() call, and inject fills the widget provider's presenter field.
 */
package ru.torbetra.etrains.widget.provider;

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
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorage;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorageModule;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorageModule_ProvideParamsStorageFactory;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorageModule_ProvidePreferencesFactory;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule_ProvideParamsStorageFactory;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule_ProvidePreferencesFactory;

final class DaggerWidgetProviderComponent {
  private DaggerWidgetProviderComponent() {
  }

  /**
   * Returns a new builder each time, and each builder's build() produces an independent graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds modules until build(). Each setter rejects null with checkNotNull, so a module that was
   * never set stays null and build() decides whether to default it or fail.
   */
  static final class Builder {
    private OldWidgetParamsStorageModule oldWidgetParamsStorageModule;

    private WidgetParamsStorageModule widgetParamsStorageModule;

    private HistoryModule historyModule;

    private RouteScheduleModule routeScheduleModule;

    private WidgetProviderModule widgetProviderModule;

    private WidgetInteractorModule widgetInteractorModule;

    private NetworkUtilsModule networkUtilsModule;

    private PlatformHelperModule platformHelperModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Modules with no-argument constructors get fresh defaults here. WidgetProviderModule needs
     * the view and AppComponent comes from the application, so neither can be created here and
     * both must be set first; WidgetProvider.buildComponent sets exactly these two.
     */
    public WidgetProviderComponent build() {
      if (oldWidgetParamsStorageModule == null) {
        this.oldWidgetParamsStorageModule = new OldWidgetParamsStorageModule();
      }
      if (widgetParamsStorageModule == null) {
        this.widgetParamsStorageModule = new WidgetParamsStorageModule();
      }
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      // Throws IllegalStateException when widgetProviderModule was never set.
      Preconditions.checkBuilderRequirement(widgetProviderModule, WidgetProviderModule.class);
      if (widgetInteractorModule == null) {
        this.widgetInteractorModule = new WidgetInteractorModule();
      }
      if (networkUtilsModule == null) {
        this.networkUtilsModule = new NetworkUtilsModule();
      }
      if (platformHelperModule == null) {
        this.platformHelperModule = new PlatformHelperModule();
      }
      // Throws IllegalStateException when appComponent was never set, since the context, REST
      // proxy, DAO and remote config all come from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call creates a new graph with its own cached view, network helper and interactor.
      return new WidgetProviderComponentImpl(oldWidgetParamsStorageModule, widgetParamsStorageModule, historyModule, routeScheduleModule, widgetProviderModule, widgetInteractorModule, networkUtilsModule, platformHelperModule, appComponent);
    }

    public Builder oldWidgetParamsStorageModule(
        OldWidgetParamsStorageModule oldWidgetParamsStorageModule) {
      this.oldWidgetParamsStorageModule = Preconditions.checkNotNull(oldWidgetParamsStorageModule);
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

    public Builder platformHelperModule(PlatformHelperModule platformHelperModule) {
      this.platformHelperModule = Preconditions.checkNotNull(platformHelperModule);
      return this;
    }

    public Builder networkUtilsModule(NetworkUtilsModule networkUtilsModule) {
      this.networkUtilsModule = Preconditions.checkNotNull(networkUtilsModule);
      return this;
    }

    /**
     * The module is only null-checked and then dropped, because nothing in this graph reads it, so
     * calling this has no effect on the result.
     */
    @Deprecated
    public Builder scheduleConstructorModule(ScheduleConstructorModule scheduleConstructorModule) {
      Preconditions.checkNotNull(scheduleConstructorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    public Builder widgetProviderModule(WidgetProviderModule widgetProviderModule) {
      this.widgetProviderModule = Preconditions.checkNotNull(widgetProviderModule);
      return this;
    }

    public Builder widgetInteractorModule(WidgetInteractorModule widgetInteractorModule) {
      this.widgetInteractorModule = Preconditions.checkNotNull(widgetInteractorModule);
      return this;
    }
  }

  /**
   * Keeps the modules that the on-demand methods need as fields, and keeps the rest of the graph
   * as providers that initialize builds.
   */
  private static final class WidgetProviderComponentImpl implements WidgetProviderComponent {
    private final WidgetProviderComponentImpl widgetProviderComponentImpl = this;

    /**
     * Cached, so every presenter this component builds gets the same view instance.
     */
    private Provider<WidgetProviderContract.View> provideViewProvider;

    private Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    private Provider<IPlatformHelper> providePlatformHelperProvider;

    private Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    private Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    private Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    private Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    /**
     * Kept as a field because iHistoryRepo builds the history repository on demand instead of
     * through a provider.
     */
    private final HistoryModule historyModule;

    private Provider<Network> providesNetworkUtilsProvider;

    private Provider<Context> provideContextProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<WidgetInteractor> providesWidgetInteractorProvider;

    /**
     * These module fields feed the on-demand methods for the preferences, the storages and the
     * presenter.
     */
    private final OldWidgetParamsStorageModule oldWidgetParamsStorageModule;

    private final WidgetParamsStorageModule widgetParamsStorageModule;

    private final AppComponent appComponent;

    private final WidgetProviderModule widgetProviderModule;

    /**
     * Stores the modules that the on-demand methods read, then builds the providers. initialize
     * uses only its parameters, so the order of these assignments does not affect it.
     */
    private WidgetProviderComponentImpl(OldWidgetParamsStorageModule oldWidgetParamsStorageModuleParam,
        WidgetParamsStorageModule widgetParamsStorageModuleParam, HistoryModule historyModuleParam,
        RouteScheduleModule routeScheduleModuleParam, WidgetProviderModule widgetProviderModuleParam,
        WidgetInteractorModule widgetInteractorModuleParam,
        NetworkUtilsModule networkUtilsModuleParam,
        PlatformHelperModule platformHelperModuleParam, AppComponent appComponentParam) {
      this.widgetProviderModule = widgetProviderModuleParam;
      this.oldWidgetParamsStorageModule = oldWidgetParamsStorageModuleParam;
      this.appComponent = appComponentParam;
      this.widgetParamsStorageModule = widgetParamsStorageModuleParam;
      this.historyModule = historyModuleParam;
      initialize(oldWidgetParamsStorageModuleParam, widgetParamsStorageModuleParam, historyModuleParam, routeScheduleModuleParam, widgetProviderModuleParam, widgetInteractorModuleParam, networkUtilsModuleParam, platformHelperModuleParam, appComponentParam);

    }

    /**
     * Each provider must be created after the providers it is passed. For example,
     * provideContextProvider comes before the platform helper and network factories, and the
     * mapper, sync and DAO providers come before createRouteScheduleRepoProvider. Reordering these
     * lines would pass null into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OldWidgetParamsStorageModule oldWidgetParamsStorageModuleParam,
        final WidgetParamsStorageModule widgetParamsStorageModuleParam,
        final HistoryModule historyModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final WidgetProviderModule widgetProviderModuleParam,
        final WidgetInteractorModule widgetInteractorModuleParam,
        final NetworkUtilsModule networkUtilsModuleParam,
        final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck creates the view lazily on the first get() and then returns that same instance
      // for the life of this component.
      this.provideViewProvider = DoubleCheck.provider(WidgetProviderModule_ProvideViewFactory.create(widgetProviderModuleParam));
      // Delegates to appComponent on every get(), so this graph adds no caching of its own for the
      // proxy.
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      // Unscoped, so each get() calls the module method again with the context from appComponent.
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // Unscoped, so each get() calls the module method again with values from the mapper, sync,
      // DAO and proxy providers.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      // Cached per component, so the interactor's network helper is created only once.
      this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      // Cached, so presenter() calls get() every time but receives the same interactor after the
      // first call.
      this.providesWidgetInteractorProvider = DoubleCheck.provider(WidgetInteractorModule_ProvidesWidgetInteractorFactory.create(widgetInteractorModuleParam, createRouteScheduleRepoProvider, providesNetworkUtilsProvider, provideRemoteConfigProvider));
    }

    /**
     * Sets only the presenter field, and a new presenter is assembled for each injection.
     */
    private WidgetProvider injectWidgetProvider(WidgetProvider instance) {
      WidgetProvider_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Builds a new history sync and repository on each call, and nothing here is cached.
     */
    IHistoryRepo iHistoryRepo() {
      return HistoryModule_ProvidesHistoryRepoFactory.providesHistoryRepo(historyModule, HistoryModule_ProvideHistorySyncFactory.provideHistorySync(historyModule));
    }

    @Override
    public void inject(WidgetProvider widgetProvider) {
      injectWidgetProvider(widgetProvider);
    }

    /**
     * Builds the named preferences for the older widget data. The context comes straight from
     * appComponent, and checkNotNullFromComponent throws if it is null.
     */
    SharedPreferences namedSharedPreferences() {
      return OldWidgetParamsStorageModule_ProvidePreferencesFactory.providePreferences(oldWidgetParamsStorageModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    /**
     * Builds the same kind of value for the current widget preferences. The suffix only separates
     * two named bindings of the same type.
     */
    SharedPreferences namedSharedPreferences2() {
      return WidgetParamsStorageModule_ProvidePreferencesFactory.providePreferences(widgetParamsStorageModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    /**
     * Built on demand, and it reads the older file through the preferences above.
     */
    OldWidgetParamsStorage oldWidgetParamsStorage() {
      return OldWidgetParamsStorageModule_ProvideParamsStorageFactory.provideParamsStorage(oldWidgetParamsStorageModule, namedSharedPreferences());
    }

    /**
     * Built on demand over the current preferences file.
     */
    WidgetParamsStorage widgetParamsStorage() {
      return WidgetParamsStorageModule_ProvideParamsStorageFactory.provideParamsStorage(widgetParamsStorageModule, namedSharedPreferences2());
    }

    /**
     * Combines the cached view and interactor with a new old storage, a new current storage and a
     * new history repository.
     */
    WidgetProviderContract.Presenter presenter() {
      return WidgetProviderModule_ProvidePresenterFactory.providePresenter(widgetProviderModule, provideViewProvider.get(), oldWidgetParamsStorage(), widgetParamsStorage(), iHistoryRepo(), providesWidgetInteractorProvider.get());
    }

    /**
     * Adapts AppComponent's provision method into a Provider for the factories. Each get()
     * delegates and throws if the component returns null.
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

    /**
     * Same delegation for the route schedule DAO, fetched anew on each get().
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
     * Same delegation for the context that is passed to the platform helper and network factories.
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
     * Same delegation for the remote config that the interactor factory receives.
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
  }
}
