/*
 * Supplies TripPageContract.Presenter by calling TripPageModule.providePresenter with a view,
 * Settings and BDUI solution IO. Instances hold the module and three providers and resolve them
 * only in get. The static providePresenter lets DaggerTripPageComponent call the module with
 * values it already has, as its presenter method does.
 */
package ru.torbetra.etrains.screens.trip.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.data.settings.Settings;

public final class TripPageModule_ProvidePresenterFactory implements Factory<TripPageContract.Presenter> {
  private final TripPageModule module;

  private final Provider<TripPageContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public TripPageModule_ProvidePresenterFactory(TripPageModule module,
      Provider<TripPageContract.View> viewProvider, Provider<Settings> settingsProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public TripPageContract.Presenter get() {
    // Each call fetches the view, then settings, then IO, and returns whatever the module gives
    // back; nothing is cached here.
    return providePresenter(module, viewProvider.get(), settingsProvider.get(), bduiSolutionIOProvider.get());
  }

  public static TripPageModule_ProvidePresenterFactory create(TripPageModule module,
      Provider<TripPageContract.View> viewProvider, Provider<Settings> settingsProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TripPageModule_ProvidePresenterFactory(module, viewProvider, settingsProvider, bduiSolutionIOProvider);
  }

  public static TripPageContract.Presenter providePresenter(TripPageModule instance,
      TripPageContract.View view, Settings settings, BduiSolutionIO bduiSolutionIO) {
    // A null return from the module method throws NullPointerException instead of reaching the
    // page.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, settings, bduiSolutionIO));
  }
}
