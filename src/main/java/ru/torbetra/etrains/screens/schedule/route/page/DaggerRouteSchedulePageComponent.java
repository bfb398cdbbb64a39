/*
 * Builds the object graph that gives a RouteSchedulePage its presenter. The Builder collects two
 * modules and the app component, build checks them, and the constructor runs initialize once to
 * wire every provider. The presenter factory draws on the page's view, a route schedule repository
 * assembled from the API, mapper, sync and settings, and the stat manager, route and context taken
 * from the app component. inject then hands the page to a members injector that fills in the
 * presenter.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.stat.BaseStatManager;

public final class DaggerRouteSchedulePageComponent implements RouteSchedulePageComponent {
  /**
   * Providers built in initialize; each later provider is given the earlier ones it depends on.
   */
  private Provider<Context> provideContextProvider;
  private Provider<ApiService> provideApiProvider;
  private Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;
  private Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;
  private Provider<Settings> provideSettingsProvider;
  private Provider<IRouteScheduleRepo> createRouteScheduleRepoProvider;
  private Provider<BaseStatManager> provideStatManagerProvider;
  private Provider<Route> provideRouteProvider;
  private Provider<RouteSchedulePageContract.View> providesViewProvider;
  private Provider<RouteSchedulePageContract.Presenter> providesPresenterProvider;
  private MembersInjector<RouteSchedulePage> routeSchedulePageMembersInjector;

  private DaggerRouteSchedulePageComponent(Builder builder) {
    // Only checked when assertions are enabled; build never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to a factory. For example, the
   * repository provider takes the API, mapper, sync and settings providers set just above it, and
   * the presenter provider takes the repository one. Moving a line below its use would hand a null
   * provider to the factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the view provider, so one component returns the same view to every
    // presenter it creates.
    this.providesViewProvider =
        DoubleCheck.provider(RouteSchedulePageModule_ProvidesViewFactory.create(builder.routeSchedulePageModule));
    // Defers to the app component on each get rather than at build time.
    this.provideApiProvider = new ApiServiceProvider(builder.appComponent);
    this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(builder.routeScheduleModule);
    this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(builder.routeScheduleModule);
    this.provideSettingsProvider = new SettingsProvider(builder.appComponent);
    this.createRouteScheduleRepoProvider =
        RouteScheduleModule_CreateRouteScheduleRepoFactory.create(
            builder.routeScheduleModule,
            provideApiProvider,
            routeScheduleMapperProvider,
            routeScheduleSyncProvider,
            provideSettingsProvider);
    this.provideStatManagerProvider = new StatManagerProvider(builder.appComponent);
    this.provideRouteProvider = new RouteProvider(builder.appComponent);
    this.provideContextProvider = new ContextProvider(builder.appComponent);
    this.providesPresenterProvider =
        RouteSchedulePageModule_ProvidesPresenterFactory.create(
            builder.routeSchedulePageModule,
            providesViewProvider,
            createRouteScheduleRepoProvider,
            provideStatManagerProvider,
            provideRouteProvider,
            provideContextProvider);
    // The page's injected member is filled from the presenter provider.
    this.routeSchedulePageMembersInjector =
        RouteSchedulePage_MembersInjector.create(providesPresenterProvider);
  }

  /**
   * Reuses the one members injector built in initialize, so repeated calls share the memoized
   * view.
   */
  @Override
  public void inject(RouteSchedulePage routeSchedulePage) {
    routeSchedulePageMembersInjector.injectMembers(routeSchedulePage);
  }

  /**
   * Collects the component's inputs; each setter rejects null and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private RouteScheduleModule routeScheduleModule;
    private RouteSchedulePageModule routeSchedulePageModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The page module and the app component are required and throw IllegalStateException if unset,
     * while a missing RouteScheduleModule is created with its no-argument constructor.
     */
    public RouteSchedulePageComponent build() {
      if (routeSchedulePageModule == null) {
        throw new IllegalStateException(
            RouteSchedulePageModule.class.getCanonicalName() + " must be set");
      }
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteSchedulePageComponent(this);
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      // checkNotNull throws NullPointerException on null, so a module can't be cleared once set.
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    public Builder routeSchedulePageModule(RouteSchedulePageModule routeSchedulePageModule) {
      this.routeSchedulePageModule = Preconditions.checkNotNull(routeSchedulePageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up the API service from the app component on every get; a null result throws
   * NullPointerException with the given message. The other four providers below follow the same
   * pattern for their own type.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(appComponent.provideApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StatManagerProvider implements Provider<BaseStatManager> {
    private final AppComponent appComponent;

    StatManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseStatManager get() {
      return Preconditions.checkNotNull(appComponent.provideStatManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SettingsProvider implements Provider<Settings> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNull(appComponent.provideSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RouteProvider implements Provider<Route> {
    private final AppComponent appComponent;

    RouteProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Route get() {
      return Preconditions.checkNotNull(appComponent.provideRoute(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
