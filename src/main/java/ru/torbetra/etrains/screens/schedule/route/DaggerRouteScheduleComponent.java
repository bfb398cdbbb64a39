/*
 * Dagger component for the route schedule screen, reached only through builder(). The Builder
 * collects four pieces: two modules that fall back to defaults and two inputs that must be
 * supplied. Building the component sets up the screen-scoped providers (view and analytics) once,
 * wrapped in DoubleCheck. inject then builds the presenter by walking presenter() to
 * routeScheduleRepo() to baseRouteScheduleMapper() to iPlatformHelper(). Objects taken from
 * AppComponent are null-checked as they are fetched, and the repo, mapper and platform helper are
 * rebuilt on every injection rather than shared.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule_ProvidePlatformHelperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics;
import ru.torbetra.foundation.solution.analytics.Analytics;

final class DaggerRouteScheduleComponent {
  private DaggerRouteScheduleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters return the builder so calls can be chained; nothing is validated across fields until
   * build().
   */
  static final class Builder {
    private RouteScheduleModule routeScheduleModule;

    private RouteScheduleActivityModule routeScheduleActivityModule;

    private AppComponent appComponent;

    private PlatformHelperModule platformHelperModule;

    private Builder() {
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      // Null is rejected here, at set time, because build() would otherwise replace a null module
      // with a default and hide the caller's mistake.
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    public Builder routeScheduleActivityModule(
        RouteScheduleActivityModule routeScheduleActivityModule) {
      this.routeScheduleActivityModule = Preconditions.checkNotNull(routeScheduleActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder platformHelperModule(PlatformHelperModule platformHelperModule) {
      this.platformHelperModule = Preconditions.checkNotNull(platformHelperModule);
      return this;
    }

    public RouteScheduleComponent build() {
      // RouteScheduleModule and PlatformHelperModule have usable no-argument defaults, so callers
      // may skip their setters.
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      // The activity module holds the view and has no default; if it was never set, this throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(routeScheduleActivityModule, RouteScheduleActivityModule.class);
      if (platformHelperModule == null) {
        this.platformHelperModule = new PlatformHelperModule();
      }
      // AppComponent is required in the same way, because repo, presenter and analytics inputs are
      // all read from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RouteScheduleComponentImpl(routeScheduleModule, routeScheduleActivityModule, platformHelperModule, appComponent);
    }
  }

  private static final class RouteScheduleComponentImpl implements RouteScheduleComponent {
    private final RouteScheduleComponentImpl routeScheduleComponentImpl = this;

    private final RouteScheduleActivityModule routeScheduleActivityModule;

    private final RouteScheduleModule routeScheduleModule;

    private final AppComponent appComponent;

    private final PlatformHelperModule platformHelperModule;

    /**
     * The provider fields below are assigned only in initialize(), which the constructor calls
     * after the modules are stored.
     */
    Provider<RouteScheduleContract.View> provideViewProvider;

    Provider<RouteScheduleUserWayAnalytics> provideRouteScheduleUserWayAnalyticsProvider;

    Provider<Analytics> provideAnalyticProvider;

    Provider<RouteScheduleFunnelAnalytics> provideRouteScheduleFunnelAnalyticsProvider;

    Provider<RouteScheduleAnalytics> provideRouteScheduleAnalyticsProvider;

    RouteScheduleComponentImpl(RouteScheduleModule routeScheduleModuleParam,
        RouteScheduleActivityModule routeScheduleActivityModuleParam,
        PlatformHelperModule platformHelperModuleParam, AppComponent appComponentParam) {
      this.routeScheduleActivityModule = routeScheduleActivityModuleParam;
      this.routeScheduleModule = routeScheduleModuleParam;
      this.appComponent = appComponentParam;
      this.platformHelperModule = platformHelperModuleParam;
      initialize(routeScheduleModuleParam, routeScheduleActivityModuleParam, platformHelperModuleParam, appComponentParam);
    }

    private void initialize(final RouteScheduleModule routeScheduleModuleParam,
        final RouteScheduleActivityModule routeScheduleActivityModuleParam,
        final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck memoizes the provider: the first get() calls the module method, and later
      // calls return that same view for the life of this component.
      this.provideViewProvider = DoubleCheck.provider(RouteScheduleActivityModule_ProvideViewFactory.create(routeScheduleActivityModuleParam));
      // Not memoized: every get() asks AppComponent again, and any reuse of the Analytics object
      // is up to AppComponent.
      this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
      // The user-way and funnel analytics both draw on the same Analytics provider and are each
      // memoized separately.
      this.provideRouteScheduleUserWayAnalyticsProvider = DoubleCheck.provider(RouteScheduleActivityModule_ProvideRouteScheduleUserWayAnalyticsFactory.create(routeScheduleActivityModuleParam, provideAnalyticProvider));
      this.provideRouteScheduleFunnelAnalyticsProvider = DoubleCheck.provider(RouteScheduleActivityModule_ProvideRouteScheduleFunnelAnalyticsFactory.create(routeScheduleActivityModuleParam, provideAnalyticProvider));
      // This line must come after the two above, because it captures those provider fields; moved
      // earlier, it would capture nulls and fail on first use.
      this.provideRouteScheduleAnalyticsProvider = DoubleCheck.provider(RouteScheduleActivityModule_ProvideRouteScheduleAnalyticsFactory.create(routeScheduleActivityModuleParam, provideRouteScheduleUserWayAnalyticsProvider, provideRouteScheduleFunnelAnalyticsProvider));
    }

    @Override
    public void inject(RouteScheduleActivity routeScheduleActivity) {
      injectRouteScheduleActivity(routeScheduleActivity);
    }

    /**
     * Only the presenter field is injected; the instance is returned unchanged apart from that
     * field.
     */
    private RouteScheduleActivity injectRouteScheduleActivity(
        RouteScheduleActivity instance) {
      // presenter() builds a new presenter on each call, so injecting the same activity twice
      // replaces its presenter with a new one.
      RouteScheduleActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    BaseRouteScheduleMapper baseRouteScheduleMapper() {
      // The mapper is built anew on each call, with a fresh platform helper from
      // iPlatformHelper().
      return RouteScheduleModule_RouteScheduleMapperFactory.routeScheduleMapper(routeScheduleModule, iPlatformHelper());
    }

    IPlatformHelper iPlatformHelper() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns a null
      // Context, before the helper is created.
      return PlatformHelperModule_ProvidePlatformHelperFactory.providePlatformHelper(platformHelperModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    RouteScheduleRepo routeScheduleRepo() {
      // A new repo is built for each presenter, from the REST proxy, the mapper, the module's sync
      // object and the DAO, in that order.
      return RouteScheduleModule_CreateRouteScheduleRepoFactory.createRouteScheduleRepo(routeScheduleModule, Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy()), baseRouteScheduleMapper(), RouteScheduleModule_RouteScheduleSyncFactory.routeScheduleSync(routeScheduleModule), Preconditions.checkNotNullFromComponent(appComponent.provideRouteScheduleDao()));
    }

    RouteScheduleContract.Presenter presenter() {
      // Calls the module's static provide path directly rather than a factory instance. The view
      // and analytics come from memoized providers and are shared across injections; the repo and
      // the objects taken from AppComponent are fetched on every call.
      return RouteScheduleActivityModule_ProvidePresenterFactory.providePresenter(routeScheduleActivityModule, provideViewProvider.get(), routeScheduleRepo(), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), Preconditions.checkNotNullFromComponent(appComponent.provideRoute()), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()), Preconditions.checkNotNullFromComponent(appComponent.getGpsManager()), Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfig()), provideRouteScheduleAnalyticsProvider.get());
    }

    /**
     * Adapts AppComponent.provideAnalytic() to the Provider interface so the analytics factories
     * can take it as an input.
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
