/*
 * Builds TripPagePresenter directly through its constructor from a view, Settings and BDUI
 * solution IO that are held as providers. get pulls one value from each provider and makes a new
 * presenter on every call. newInstance does the same from values the caller already has.
 */
package ru.torbetra.etrains.screens.trip.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.data.settings.Settings;

public final class TripPagePresenter_Factory implements Factory<TripPagePresenter> {
  private final Provider<TripPageContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public TripPagePresenter_Factory(Provider<TripPageContract.View> viewProvider,
      Provider<Settings> settingsProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public TripPagePresenter get() {
    return newInstance(viewProvider.get(), settingsProvider.get(), bduiSolutionIOProvider.get());
  }

  public static TripPagePresenter_Factory create(Provider<TripPageContract.View> viewProvider,
      Provider<Settings> settingsProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TripPagePresenter_Factory(viewProvider, settingsProvider, bduiSolutionIOProvider);
  }

  /**
   * No null check is applied, unlike the module-based presenter factory, because a constructor
   * call never yields null.
   */
  public static TripPagePresenter newInstance(TripPageContract.View view, Settings settings,
      BduiSolutionIO bduiSolutionIO) {
    return new TripPagePresenter(view, settings, bduiSolutionIO);
  }
}
