/*
 * Wires a PushSettingsPage to its presenter. The builder collects a RouteScheduleModule, a
 * PushScreenModule and an AppComponent, and build() hands them to PushScreenComponentImpl. The
 * constructor stores them and memoises the view factory, so one view serves the whole component.
 * Each inject call builds a fresh presenter from that shared view, a new push repo and the app
 * component's stat manager, then writes it into the page. The two deprecated builder setters only
 * null-check their argument and keep nothing.
 */
package ru.torbetra.etrains.screens.settings.push;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.BasePushRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.PushRepoModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_ProvidesPushRepoFactory;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule_PushMapperFactory;
import ru.torbetra.etrains.messaging.PushMapperModule;

@SuppressWarnings("unchecked")
public final class DaggerPushScreenComponent {
  private DaggerPushScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PushScreenComponentImpl implements PushScreenComponent {
    private final PushScreenComponentImpl pushScreenComponentImpl = this;

    private final PushScreenModule pushScreenModule;

    /**
     * Assigned in initialize after the modules are stored, and memoised, so every presenter this
     * component builds gets the same view instance.
     */
    private Provider<PushScreenContract.View> providesViewProvider;

    private final AppComponent appComponent;

    private final RouteScheduleModule routeScheduleModule;

    @SuppressWarnings("unchecked")
    private PushScreenComponentImpl(RouteScheduleModule routeScheduleModuleParam,
        PushScreenModule pushScreenModuleParam, AppComponent appComponentParam) {
      this.pushScreenModule = pushScreenModuleParam;
      this.routeScheduleModule = routeScheduleModuleParam;
      this.appComponent = appComponentParam;
      // initialize must run here, because presenter() calls providesViewProvider.get() and would
      // throw NullPointerException while the field is still null.
      initialize(routeScheduleModuleParam, pushScreenModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RouteScheduleModule routeScheduleModuleParam,
        final PushScreenModule pushScreenModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck caches the first result of PushScreenModule.providesView(), so repeated inject
      // calls share one view.
      this.providesViewProvider = DoubleCheck.provider(PushScreenModule_ProvidesViewFactory.create(pushScreenModuleParam));
    }

    @Override
    public void inject(PushSettingsPage pushSettingsPage) {
      injectPushSettingsPage(pushSettingsPage);
    }

    private PushSettingsPage injectPushSettingsPage(PushSettingsPage instance) {
      // Nothing caches the presenter: injecting two pages builds two presenters that share one
      // view.
      PushSettingsPage_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private BasePushRepo basePushRepo() {
      // Not cached: each call makes a new repo from the module, using the app component's REST
      // proxy and a fresh mapper from the route-schedule module. A null proxy throws
      // NullPointerException here.
      return RouteScheduleModule_ProvidesPushRepoFactory.providesPushRepo(routeScheduleModule, Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy()), RouteScheduleModule_PushMapperFactory.pushMapper(routeScheduleModule));
    }

    private PushScreenContract.Presenter presenter() {
      // The argument order follows PushScreenModule.providesPresenter: view, then repo, then stat
      // manager. The stat manager is null-checked the same way as the proxy.
      return PushScreenModule_ProvidesPresenterFactory.providesPresenter(pushScreenModule, providesViewProvider.get(), basePushRepo(), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()));
    }
  }

  public static final class Builder {
    private RouteScheduleModule routeScheduleModule;

    private PushScreenModule pushScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder pushRepoModule(PushRepoModule pushRepoModule) {
      // The argument is only rejected if null and is then dropped, since no field holds it.
      Preconditions.checkNotNull(pushRepoModule);
      return this;
    }

    public Builder routeScheduleModule(RouteScheduleModule routeScheduleModule) {
      this.routeScheduleModule = Preconditions.checkNotNull(routeScheduleModule);
      return this;
    }

    @Deprecated
    public Builder pushMapperModule(PushMapperModule pushMapperModule) {
      Preconditions.checkNotNull(pushMapperModule);
      return this;
    }

    public Builder pushScreenModule(PushScreenModule pushScreenModule) {
      this.pushScreenModule = Preconditions.checkNotNull(pushScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PushScreenComponent build() {
      // RouteScheduleModule is optional: when it was not set, a default one is built with its
      // no-argument constructor.
      if (routeScheduleModule == null) {
        this.routeScheduleModule = new RouteScheduleModule();
      }
      // PushScreenModule and AppComponent are required, and a missing one makes
      // checkBuilderRequirement throw IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(pushScreenModule, PushScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PushScreenComponentImpl(routeScheduleModule, pushScreenModule, appComponent);
    }
  }
}
