/*
 * Builds the injector for StationScheduleActivity. The builder collects a dependencies object and
 * an activity module, and build() refuses to continue unless both are set. The component then
 * wires all its providers once, in its constructor. The view and presenter providers are memoized
 * per component, while the repo, stat manager and settings providers ask the dependencies object
 * again on each get() and reject null. inject() pulls the presenter, which on first use creates
 * the view and fetches the three dependencies, and stores it in the activity.
 */
package ru.torbetra.etrains.screens.schedule.station.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivity;
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivityModule;
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivityModule_ProvidePresenterFactory;
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivityModule_ProvideViewFactory;
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivity_MembersInjector;

/**
 * Only reachable through builder(); the private constructor blocks instances.
 */
public final class DaggerStationScheduleComponent {
  private DaggerStationScheduleComponent() {
  }

  /**
   * Each call returns a new, empty builder, so separate builds share no state.
   */
  public static StationScheduleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both fields stay null until their setters run, and build() checks exactly these two.
   */
  private static final class Builder implements StationScheduleComponent.Builder {
    private StationScheduleActivityModule stationScheduleActivityModule;

    private StationScheduleActivityDependencies stationScheduleActivityDependencies;

    @Override
    public Builder screenDependencies(
        StationScheduleActivityDependencies stationScheduleActivityDependencies) {
      // A null argument fails here, at the setter, rather than later at build().
      this.stationScheduleActivityDependencies = Preconditions.checkNotNull(stationScheduleActivityDependencies);
      return this;
    }

    @Override
    public Builder stationScheduleScreenModule(
        StationScheduleActivityModule stationScheduleActivityModule) {
      this.stationScheduleActivityModule = Preconditions.checkNotNull(stationScheduleActivityModule);
      return this;
    }

    @Override
    public StationScheduleComponent build() {
      // Throws if either required piece was never set, so a component can never hold a missing
      // module or dependencies object.
      Preconditions.checkBuilderRequirement(stationScheduleActivityDependencies, StationScheduleActivityDependencies.class);
      Preconditions.checkBuilderRequirement(stationScheduleActivityModule, StationScheduleActivityModule.class);
      return new StationScheduleComponentImpl(stationScheduleActivityModule, stationScheduleActivityDependencies);
    }
  }

  private static final class StationScheduleComponentImpl implements StationScheduleComponent {
    private final StationScheduleComponentImpl stationScheduleComponentImpl = this;

    // Raw types: the activity contract is not visible from this package
    Provider provideViewProvider;

    /**
     * These three providers are assigned fresh adapters in initialize() and do no caching of their
     * own.
     */
    Provider<IStationScheduleRepo> getStationScheduleRepoProvider;

    Provider<BaseStatManager> getBaseStatManagerProvider;

    Provider<Settings> getSettingsProvider;

    Provider providePresenterProvider;

    StationScheduleComponentImpl(
        StationScheduleActivityModule stationScheduleActivityModuleParam,
        StationScheduleActivityDependencies stationScheduleActivityDependenciesParam) {

      // All wiring happens in the constructor, so inject() can rely on every provider field being
      // set.
      initialize(stationScheduleActivityModuleParam, stationScheduleActivityDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StationScheduleActivityModule stationScheduleActivityModuleParam,
        final StationScheduleActivityDependencies stationScheduleActivityDependenciesParam) {
      // DoubleCheck memoizes: the first get() calls the module's view factory and later calls
      // return that same object, so the presenter is built with one view.
      this.provideViewProvider = DoubleCheck.provider(StationScheduleActivityModule_ProvideViewFactory.create(stationScheduleActivityModuleParam));
      // Each get() on these adapters calls the matching getter on the dependencies object again.
      this.getStationScheduleRepoProvider = new GetStationScheduleRepoProvider(stationScheduleActivityDependenciesParam);
      this.getBaseStatManagerProvider = new GetBaseStatManagerProvider(stationScheduleActivityDependenciesParam);
      this.getSettingsProvider = new GetSettingsProvider(stationScheduleActivityDependenciesParam);
      // The presenter factory captures the provider fields as they are at this point, so the four
      // providers above must be assigned first. DoubleCheck makes repeated inject() calls on one
      // component reuse a single presenter.
      this.providePresenterProvider = DoubleCheck.provider(StationScheduleActivityModule_ProvidePresenterFactory.create(stationScheduleActivityModuleParam, provideViewProvider, getStationScheduleRepoProvider, getBaseStatManagerProvider, getSettingsProvider));
    }

    @Override
    public void inject(StationScheduleActivity stationScheduleActivity) {
      injectStationScheduleActivity(stationScheduleActivity);
    }

    @SuppressWarnings("unchecked")
    private StationScheduleActivity injectStationScheduleActivity(
        StationScheduleActivity instance) {
      // The first get() here builds the presenter, which pulls the view and all three dependencies
      // through their providers.
      StationScheduleActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Adapts the dependencies getter to a Provider. checkNotNullFromComponent throws if the getter
     * returns null, so the presenter never receives a null repo.
     */
    private static final class GetStationScheduleRepoProvider implements Provider<IStationScheduleRepo> {
      private final StationScheduleActivityDependencies stationScheduleActivityDependencies;

      GetStationScheduleRepoProvider(
          StationScheduleActivityDependencies stationScheduleActivityDependencies) {
        this.stationScheduleActivityDependencies = stationScheduleActivityDependencies;
      }

      @Override
      public IStationScheduleRepo get() {
        return Preconditions.checkNotNullFromComponent(stationScheduleActivityDependencies.getStationScheduleRepo());
      }
    }

    /**
     * Same adapter pattern as the repo provider, for the stat manager, with the same null
     * rejection.
     */
    private static final class GetBaseStatManagerProvider implements Provider<BaseStatManager> {
      private final StationScheduleActivityDependencies stationScheduleActivityDependencies;

      GetBaseStatManagerProvider(
          StationScheduleActivityDependencies stationScheduleActivityDependencies) {
        this.stationScheduleActivityDependencies = stationScheduleActivityDependencies;
      }

      @Override
      public BaseStatManager get() {
        return Preconditions.checkNotNullFromComponent(stationScheduleActivityDependencies.getBaseStatManager());
      }
    }

    /**
     * Same adapter pattern again, for settings.
     */
    private static final class GetSettingsProvider implements Provider<Settings> {
      private final StationScheduleActivityDependencies stationScheduleActivityDependencies;

      GetSettingsProvider(
          StationScheduleActivityDependencies stationScheduleActivityDependencies) {
        this.stationScheduleActivityDependencies = stationScheduleActivityDependencies;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(stationScheduleActivityDependencies.getSettings());
      }
    }
  }
}
