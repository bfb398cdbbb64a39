/*
 * Sets the presenter and bduiProvider fields of a TripPage, so those fields must be reachable from
 * this package. injectMembers fetches from the two providers this injector was created with. The
 * static inject methods let a component assign values it already holds, as DaggerTripPageComponent
 * does.
 */
package ru.torbetra.etrains.screens.trip.page;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TripPage_MembersInjector implements MembersInjector<TripPage> {
  private final Provider<TripPageContract.Presenter> presenterProvider;

  private final Provider<EtrainTripBduiProvider> bduiProvider;

  public TripPage_MembersInjector(Provider<TripPageContract.Presenter> presenterProvider,
      Provider<EtrainTripBduiProvider> bduiProvider) {
    this.presenterProvider = presenterProvider;
    this.bduiProvider = bduiProvider;
  }

  public static MembersInjector<TripPage> create(
      Provider<TripPageContract.Presenter> presenterProvider,
      Provider<EtrainTripBduiProvider> bduiProvider) {
    return new TripPage_MembersInjector(presenterProvider, bduiProvider);
  }

  @Override
  public void injectMembers(TripPage instance) {
    // The presenter is assigned before the BDUI provider. Each call gets fresh values from the
    // providers and overwrites any earlier ones.
    injectPresenter(instance, presenterProvider.get());
    injectBduiProvider(instance, bduiProvider.get());
  }

  public static void injectPresenter(TripPage instance, TripPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBduiProvider(TripPage instance, EtrainTripBduiProvider bduiProvider) {
    instance.bduiProvider = bduiProvider;
  }
}
