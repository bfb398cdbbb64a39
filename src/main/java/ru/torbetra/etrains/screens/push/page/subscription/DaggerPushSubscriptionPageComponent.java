/*
 * Assembles the push subscription page's graph. A PushSubscriptionViewModel needs an
 * IPushSubscriptionInteractor, which needs a RouteScheduleRepo and a schedule constructor. The
 * repo in turn draws on the REST proxy, a mapper built from the platform helper, a sync object and
 * the route-schedule DAO. The Builder accepts four optional modules and the required AppComponent,
 * and build() fills in default modules before the component lays out the provider chain once, in
 * dependency order. Each inject call gives the page a new EtrainFactory whose only entry resolves
 * that view model.
 */
package ru.torbetra.etrains.screens.push.page.subscription;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule_ProvidePlatformHelperFactory;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_CreateRouteScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_RouteScheduleSyncFactory;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;
import ru.torbetra.etrains.messaging.PushMapperModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule_ProvidesScheduleConstructorFactory;

public final class DaggerPushSubscriptionPageComponent {
  private DaggerPushSubscriptionPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Module fields stay null until set, or until build() substitutes a default instance.
     */
    private PushSubscriptionInteractorModule pushSubscriptionInteractorModule;

    private RouteScheduleModule routeScheduleModule;

    private ScheduleConstructorModule scheduleConstructorModule;

    private PlatformHelperModule platformHelperModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pushSubscriptionInteractorModule(
        PushSubscriptionInteractorModule pushSubscriptionInteractorModule) {
      // Rejects null immediately; leaving the setter uncalled is the way to get the default
      // module.
      this.pushSubscriptionInteractorModule = Preconditions.checkNotNull(pushSubscriptionInteractorModule);
      return this;
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    public Builder scheduleConstructorModule(ScheduleConstructorModule scheduleConstructorModule) {
      this.scheduleConstructorModule = Preconditions.checkNotNull(scheduleConstructorModule);
      return this;
    }

    public Builder platformHelperModule(PlatformHelperModule platformHelperModule) {
      this.platformHelperModule = Preconditions.checkNotNull(platformHelperModule);
      return this;
    }

    @Deprecated
    public Builder pushMapperModule(PushMapperModule pushMapperModule) {
      Preconditions.checkNotNull(pushMapperModule);
      return this;
    }

    @Deprecated
    public Builder pushRepoModule(PushRepoModule pushRepoModule) {
      Preconditions.checkNotNull(pushRepoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() creates all four modules with their no-argument
     * constructors. Only the AppComponent has no default, and it fails the requirement check when
     * missing.
     */
    public PushSubscriptionPageComponent build() {
      if (pushSubscriptionInteractorModule == null) {
        this.pushSubscriptionInteractorModule = new PushSubscriptionInteractorModule();
      }
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      if (scheduleConstructorModule == null) {
        this.scheduleConstructorModule = new ScheduleConstructorModule();
      }
      if (platformHelperModule == null) {
        this.platformHelperModule = new PlatformHelperModule();
      }
      // This is the only requirement build() enforces; it comes after the defaults are filled in.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PushSubscriptionPageComponentImpl(pushSubscriptionInteractorModule, routeScheduleModule, scheduleConstructorModule, platformHelperModule, appComponent);
    }
  }

  private static final class PushSubscriptionPageComponentImpl implements PushSubscriptionPageComponent {
    private final PushSubscriptionPageComponentImpl pushSubscriptionPageComponentImpl = this;

    Provider<Context> provideContextProvider;

    Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    Provider<IPlatformHelper> providePlatformHelperProvider;

    Provider<BaseRouteScheduleMapper> routeScheduleMapperProvider;

    Provider<BaseRouteScheduleSync> routeScheduleSyncProvider;

    Provider<RouteScheduleDao> provideRouteScheduleDaoProvider;

    Provider<RouteScheduleRepo> createRouteScheduleRepoProvider;

    Provider<BaseScheduleConstructor> providesScheduleConstructorProvider;

    Provider<IPushSubscriptionInteractor> providePushSubscriptionInteractorProvider;

    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<PushSubscriptionViewModel> pushSubscriptionViewModelProvider;

    PushSubscriptionPageComponentImpl(
        PushSubscriptionInteractorModule pushSubscriptionInteractorModuleParam,
        RouteScheduleModule routeScheduleModuleParam,
        ScheduleConstructorModule scheduleConstructorModuleParam,
        PlatformHelperModule platformHelperModuleParam, AppComponent appComponentParam) {
      initialize(pushSubscriptionInteractorModuleParam, routeScheduleModuleParam, scheduleConstructorModuleParam, platformHelperModuleParam, appComponentParam);

    }

    /**
     * Order matters because each factory's create call captures the provider fields passed to it,
     * so a provider must be assigned before anything that consumes it. For example, moving the
     * repo line above the mapper line would hand the repo factory a null mapper provider.
     */
    private void initialize(
        final PushSubscriptionInteractorModule pushSubscriptionInteractorModuleParam,
        final RouteScheduleModule routeScheduleModuleParam,
        final ScheduleConstructorModule scheduleConstructorModuleParam,
        final PlatformHelperModule platformHelperModuleParam, final AppComponent appComponentParam) {
      // None of these providers is wrapped for caching here, so each view-model request asks every
      // provider down the chain again.
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      // The platform helper depends on the context provider, and the mapper below depends on the
      // helper, so these three lines form a chain.
      this.providePlatformHelperProvider = PlatformHelperModule_ProvidePlatformHelperFactory.create(platformHelperModuleParam, provideContextProvider);
      this.routeScheduleMapperProvider = RouteScheduleModule_RouteScheduleMapperFactory.create(routeScheduleModuleParam, providePlatformHelperProvider);
      this.routeScheduleSyncProvider = RouteScheduleModule_RouteScheduleSyncFactory.create(routeScheduleModuleParam);
      this.provideRouteScheduleDaoProvider = new ProvideRouteScheduleDaoProvider(appComponentParam);
      // The repo combines four inputs: the REST proxy and DAO from AppComponent, and the mapper
      // and sync from RouteScheduleModule.
      this.createRouteScheduleRepoProvider = RouteScheduleModule_CreateRouteScheduleRepoFactory.create(routeScheduleModuleParam, provideRestApiProxyProvider, routeScheduleMapperProvider, routeScheduleSyncProvider, provideRouteScheduleDaoProvider);
      this.providesScheduleConstructorProvider = ScheduleConstructorModule_ProvidesScheduleConstructorFactory.create(scheduleConstructorModuleParam);
      // The interactor takes the repo and schedule-constructor providers, and is resolved only
      // when a view model is requested.
      this.providePushSubscriptionInteractorProvider = PushSubscriptionInteractorModule_ProvidePushSubscriptionInteractorFactory.create(pushSubscriptionInteractorModuleParam, createRouteScheduleRepoProvider, providesScheduleConstructorProvider);
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      // Last in the chain: the view-model factory combines the interactor with the
      // AppComponent-backed stat manager and settings providers.
      this.pushSubscriptionViewModelProvider = PushSubscriptionViewModel_Factory.create(providePushSubscriptionInteractorProvider, provideStatManagerProvider, provideSettingsProvider);
    }

    private PushSubscriptionPage injectPushSubscriptionPage(PushSubscriptionPage instance) {
      // Only the view-model factory is injected. A new EtrainFactory is made per call, over the
      // same provider chain.
      PushSubscriptionPage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      return instance;
    }

    @Override
    public void inject(PushSubscriptionPage pushSubscriptionPage) {
      injectPushSubscriptionPage(pushSubscriptionPage);
    }

    EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has one entry, so this page's factory can only resolve PushSubscriptionViewModel.
      // The raw cast stores the typed provider under the ViewModel-valued map type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PushSubscriptionViewModel.class, (javax.inject.Provider) pushSubscriptionViewModelProvider);
    }

    /**
     * Each AppComponent-backed provider below defers to AppComponent on every get and throws if
     * that method returns null. A missing binding therefore shows up when the chain is first
     * resolved, not when the component is built.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // The Context obtained here feeds only the platform helper factory.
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
        // Within this graph the REST proxy is used only by the route-schedule repo factory.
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
        // The DAO likewise reaches only the route-schedule repo factory.
        return Preconditions.checkNotNullFromComponent(appComponent.provideRouteScheduleDao());
      }
    }

    private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
      private final AppComponent appComponent;

      ProvideStatManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseStatManager get() {
        // Read per view-model request; in this graph it feeds only the view-model factory.
        return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
      }
    }

    private static final class ProvideSettingsProvider implements Provider<Settings> {
      private final AppComponent appComponent;

      ProvideSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Settings get() {
        // Like the stat manager, settings reach only the view-model factory here.
        return Preconditions.checkNotNullFromComponent(appComponent.provideSettings());
      }
    }
  }
}
