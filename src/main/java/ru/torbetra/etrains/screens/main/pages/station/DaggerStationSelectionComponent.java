/*
 * Builds the dependency graph for the station-selection screen and injects its presenter into a
 * StationSelectionPage. Builder collects the modules and the AppComponent. build() requires the
 * station-selection module, the router module and the AppComponent, and creates a default
 * SelectionStationsModule if none was set. In the component, the view and router bindings are
 * wrapped in DoubleCheck providers. SharedPreferences, SelectionStations and the presenter are
 * built anew on each lookup. Context, Settings and the stat manager come from the AppComponent.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.app.Router.RouterModule;
import ru.torbetra.etrains.app.Router.RouterModule_ProvidesRouterFactory;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule_ProvideSelectionPairRouteFactory;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule_ProvidesSharedPreferencesFactory;

final class DaggerStationSelectionComponent {
  private DaggerStationSelectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private StationSelectionModule stationSelectionModule;

    private SelectionStationsModule selectionStationsModule;

    private RouterModule routerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stationSelectionModule(StationSelectionModule stationSelectionModule) {
      // Null is rejected at the setter. A missing module therefore fails where it was passed
      // rather than during build().
      this.stationSelectionModule = Preconditions.checkNotNull(stationSelectionModule);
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws if the matching setter was never called. The Page calls the
     * three required setters before build().
     */
    public StationSelectionComponent build() {
      Preconditions.checkBuilderRequirement(stationSelectionModule, StationSelectionModule.class);
      // Only this module is filled in by default, because it can be built with a no-argument
      // constructor.
      if (selectionStationsModule == null) {
        this.selectionStationsModule = new SelectionStationsModule();
      }
      Preconditions.checkBuilderRequirement(routerModule, RouterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StationSelectionComponentImpl(stationSelectionModule, selectionStationsModule, routerModule, appComponent);
    }
  }

  private static final class StationSelectionComponentImpl implements StationSelectionComponent {
    private final StationSelectionComponentImpl stationSelectionComponentImpl = this;

    private final StationSelectionModule stationSelectionModule;

    private final AppComponent appComponent;

    private final SelectionStationsModule selectionStationsModule;

    /**
     * These providers are set in initialize() and then read by presenter(), so they must be
     * assigned before any injection happens.
     */
    Provider<StationSelectionContract.View> providesViewProvider;

    Provider<Router> providesRouterProvider;

    private StationSelectionComponentImpl(StationSelectionModule stationSelectionModuleParam,
        SelectionStationsModule selectionStationsModuleParam, RouterModule routerModuleParam,
        AppComponent appComponentParam) {
      this.stationSelectionModule = stationSelectionModuleParam;
      this.selectionStationsModule = selectionStationsModuleParam;
      this.appComponent = appComponentParam;
      // initialize() runs after the final fields are assigned, and the constructor ends only when
      // both providers exist. A component returned from build() is therefore always ready to
      // inject.
      initialize(stationSelectionModuleParam, selectionStationsModuleParam, routerModuleParam, appComponentParam);

    }

    private void initialize(final StationSelectionModule stationSelectionModuleParam,
        final SelectionStationsModule selectionStationsModuleParam,
        final RouterModule routerModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck memoizes the first value, so every presenter() call in this component receives
      // the same view object.
      this.providesViewProvider = DoubleCheck.provider(StationSelectionModule_ProvidesViewFactory.create(stationSelectionModuleParam));
      // The router is likewise created once per component and reused by later presenter lookups.
      this.providesRouterProvider = DoubleCheck.provider(RouterModule_ProvidesRouterFactory.create(routerModuleParam));
    }

    @Override
    public void inject(StationSelectionPage page) {
      injectStationSelectionPage(page);
    }

    private StationSelectionPage injectStationSelectionPage(StationSelectionPage instance) {
      // A new presenter is built for each inject() call and assigned to the page's field.
      StationSelectionPage_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    SharedPreferences namedSharedPreferences() {
      // checkNotNullFromComponent throws if the AppComponent returns null for its context. The
      // preferences are then obtained through the SelectionStationsModule.
      return SelectionStationsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(selectionStationsModule, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    SelectionStations selectionStations() {
      // Each call creates new preferences and a new SelectionStations. No instance is cached
      // between lookups.
      return SelectionStationsModule_ProvideSelectionPairRouteFactory.provideSelectionPairRoute(selectionStationsModule, namedSharedPreferences());
    }

    StationSelectionContract.Presenter presenter() {
      // The argument order must match the parameters of StationSelectionModule.providesPresenter:
      // view, stations, settings, stat manager, router. Settings and the stat manager are
      // null-checked as they leave the AppComponent.
      return StationSelectionModule_ProvidesPresenterFactory.providesPresenter(stationSelectionModule, providesViewProvider.get(), selectionStations(), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), providesRouterProvider.get());
    }
  }
}
