/*
 * Supplies the screen's presenter by calling the module's providePresenter with a view, repo, stat
 * manager and settings taken from their providers.
 */
package ru.torbetra.etrains.screens.schedule.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;

/**
 * Each get() draws new values from all four providers and calls the module again, so whether a
 * presenter is reused depends on how these providers are wrapped, not on this class.
 */
public final class StationScheduleActivityModule_ProvidePresenterFactory implements Factory<StationScheduleContract.Presenter> {
  private final StationScheduleActivityModule module;

  private final Provider<StationScheduleContract.View> viewProvider;

  private final Provider<IStationScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Settings> settingsProvider;

  public StationScheduleActivityModule_ProvidePresenterFactory(StationScheduleActivityModule module,
      Provider<StationScheduleContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static StationScheduleActivityModule_ProvidePresenterFactory create(
      StationScheduleActivityModule module, Provider<StationScheduleContract.View> viewProvider,
      Provider<IStationScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Settings> settingsProvider) {
    return new StationScheduleActivityModule_ProvidePresenterFactory(module, viewProvider, repoProvider, statManagerProvider, settingsProvider);
  }

  /**
   * The view arrives as Object and is cast back to the contract's View, so a value of the wrong
   * type fails with ClassCastException; checkNotNullFromProvides throws if the module method
   * returns null.
   */
  public static StationScheduleContract.Presenter providePresenter(
      StationScheduleActivityModule instance, Object view,
      IStationScheduleRepo repo, BaseStatManager statManager, Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((StationScheduleContract.View) view, repo, statManager, settings));
  }

  @Override
  public StationScheduleContract.Presenter get() {
    return providePresenter(module, viewProvider.get(), repoProvider.get(), statManagerProvider.get(), settingsProvider.get());
  }
}
