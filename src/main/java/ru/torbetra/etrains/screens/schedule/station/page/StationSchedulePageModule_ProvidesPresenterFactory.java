package ru.torbetra.etrains.screens.schedule.station.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;

/**
 * Creates the page presenter on every get(), taking a fresh view, repo and stat manager from their
 * providers and passing them to the module. This factory caches nothing, so a caller that needs
 * one shared instance must memoize it. The static providesPresenter lets callers skip the factory
 * and still get the null check.
 */
public final class StationSchedulePageModule_ProvidesPresenterFactory
    implements Factory<StationSchedulePageContract.Presenter> {
  private final StationSchedulePageModule module;

  private final Provider<StationSchedulePageContract.View> viewProvider;

  private final Provider<IStationScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public StationSchedulePageModule_ProvidesPresenterFactory(StationSchedulePageModule module,
      Provider<StationSchedulePageContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public StationSchedulePageContract.Presenter get() {
    // Each call invokes all three providers again before asking the module.
    return providesPresenter(module, viewProvider.get(), repoProvider.get(), statManagerProvider.get());
  }

  public static StationSchedulePageModule_ProvidesPresenterFactory create(
      StationSchedulePageModule module, Provider<StationSchedulePageContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new StationSchedulePageModule_ProvidesPresenterFactory(module, viewProvider, repoProvider, statManagerProvider);
  }

  /**
   * The view comes in as Object and is cast to the contract View; anything else throws
   * ClassCastException.
   */
  public static StationSchedulePageContract.Presenter providesPresenter(
      StationSchedulePageModule instance, Object view,
      IStationScheduleRepo repo, BaseStatManager statManager) {
    // Throws if the module's providesPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter((StationSchedulePageContract.View) view, repo, statManager));
  }
}
