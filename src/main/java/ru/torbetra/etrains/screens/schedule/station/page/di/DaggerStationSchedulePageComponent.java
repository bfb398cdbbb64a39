/*
 * Builds the object graph for the station schedule page: a builder collects the screen
 * dependencies and the page module, and the component made from them injects a presenter into a
 * StationSchedulePage. The module supplies the view and the presenter, while the repository and
 * statistics manager are fetched from the dependencies object on each request. The view and
 * presenter providers are wrapped in DoubleCheck, so one component hands the same view and the
 * same presenter to every injection.
 */
package ru.torbetra.etrains.screens.schedule.station.page.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePage;
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePageModule;
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePageModule_ProvidesPresenterFactory;
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePageModule_ProvidesViewFactory;
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePage_MembersInjector;

public final class DaggerStationSchedulePageComponent {
  private DaggerStationSchedulePageComponent() {
  }

  public static StationSchedulePageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StationSchedulePageComponent.Builder {
    private StationSchedulePageDependencies stationSchedulePageDependencies;

    private StationSchedulePageModule stationSchedulePageModule;

    @Override
    public StationSchedulePageComponent build() {
      // build fails if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(stationSchedulePageDependencies, StationSchedulePageDependencies.class);
      Preconditions.checkBuilderRequirement(stationSchedulePageModule, StationSchedulePageModule.class);
      return new StationSchedulePageComponentImpl(stationSchedulePageModule, stationSchedulePageDependencies);
    }

    @Override
    public Builder screenDependencies(StationSchedulePageDependencies stationSchedulePageDependencies) {
      // Null is rejected at once rather than at build time; calling a setter again replaces the
      // earlier value.
      this.stationSchedulePageDependencies = Preconditions.checkNotNull(stationSchedulePageDependencies);
      return this;
    }

    @Override
    public Builder stationScheduleScreenModule(StationSchedulePageModule stationSchedulePageModule) {
      this.stationSchedulePageModule = Preconditions.checkNotNull(stationSchedulePageModule);
      return this;
    }
  }

  private static final class StationSchedulePageComponentImpl implements StationSchedulePageComponent {
    private final StationSchedulePageComponentImpl stationSchedulePageComponentImpl = this;

    private Provider providesViewProvider;

    private Provider<IStationScheduleRepo> getStationScheduleRepoProvider;

    private Provider<BaseStatManager> getBaseStatManagerProvider;

    private Provider providesPresenterProvider;

    private StationSchedulePageComponentImpl(StationSchedulePageModule stationSchedulePageModuleParam, StationSchedulePageDependencies stationSchedulePageDependenciesParam) {

      initialize(stationSchedulePageModuleParam, stationSchedulePageDependenciesParam);
    }

    private void initialize(final StationSchedulePageModule stationSchedulePageModuleParam,
        final StationSchedulePageDependencies stationSchedulePageDependenciesParam) {
      // Order matters: the view, repository and statistics providers must be assigned before the
      // presenter provider, which receives them as arguments.
      this.providesViewProvider = DoubleCheck.provider(StationSchedulePageModule_ProvidesViewFactory.create(stationSchedulePageModuleParam));
      // These two providers are not cached; each get asks the dependencies object again.
      this.getStationScheduleRepoProvider = new GetStationScheduleRepoProvider(stationSchedulePageDependenciesParam);
      this.getBaseStatManagerProvider = new GetBaseStatManagerProvider(stationSchedulePageDependenciesParam);
      // DoubleCheck creates the presenter on the first get and returns that instance afterwards,
      // so the repository and statistics manager are fetched only then.
      this.providesPresenterProvider = DoubleCheck.provider(StationSchedulePageModule_ProvidesPresenterFactory.create(stationSchedulePageModuleParam, providesViewProvider, getStationScheduleRepoProvider, getBaseStatManagerProvider));
    }

    private StationSchedulePage injectStationSchedulePage(StationSchedulePage instance) {
      // Every inject call reuses the one presenter, so two pages injected from the same component
      // share it.
      StationSchedulePage_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(StationSchedulePage stationSchedulePage) {
      injectStationSchedulePage(stationSchedulePage);
    }

    private static final class GetBaseStatManagerProvider implements Provider<BaseStatManager> {
      private final StationSchedulePageDependencies stationSchedulePageDependencies;

      GetBaseStatManagerProvider(
          StationSchedulePageDependencies stationSchedulePageDependencies) {
        this.stationSchedulePageDependencies = stationSchedulePageDependencies;
      }

      @Override
      public BaseStatManager get() {
        // Throws if the dependencies object returns null, instead of passing null into the
        // presenter.
        return Preconditions.checkNotNullFromComponent(stationSchedulePageDependencies.getBaseStatManager());
      }
    }

    private static final class GetStationScheduleRepoProvider implements Provider<IStationScheduleRepo> {
      private final StationSchedulePageDependencies stationSchedulePageDependencies;

      GetStationScheduleRepoProvider(
          StationSchedulePageDependencies stationSchedulePageDependencies) {
        this.stationSchedulePageDependencies = stationSchedulePageDependencies;
      }

      @Override
      public IStationScheduleRepo get() {
        // Same null check for the repository, applied on every get.
        return Preconditions.checkNotNullFromComponent(stationSchedulePageDependencies.getStationScheduleRepo());
      }
    }
  }
}
