/*
 * Fills the presenter field of a StationSelectionPage from a provider of
 * StationSelectionContract.Presenter. injectMembers gets one presenter per call and passes it to
 * the static injectPresenter, which can also be called directly with a presenter that already
 * exists.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StationSelectionPage_MembersInjector implements MembersInjector<StationSelectionPage> {
  private final Provider<StationSelectionContract.Presenter> presenterProvider;

  public StationSelectionPage_MembersInjector(
      Provider<StationSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StationSelectionPage> create(
      Provider<StationSelectionContract.Presenter> presenterProvider) {
    return new StationSelectionPage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationSelectionPage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StationSelectionPage instance,
      Object presenter) {
    // The parameter is typed Object, so this cast is the only type check; an argument that is not
    // a Presenter throws ClassCastException here.
    instance.presenter = (StationSelectionContract.Presenter) presenter;
  }
}
