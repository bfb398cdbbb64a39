/*
 * Sets two fields on a TripScreenActivity, a TripScreenPresenter and an AdViewHelper, each from
 * its own provider. injectMembers fetches and assigns the presenter first, then fetches and
 * assigns the ad helper. The static inject methods each do a single assignment and can be used one
 * at a time.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class TripScreenActivity_MembersInjector implements MembersInjector<TripScreenActivity> {
  private final Provider<TripScreenPresenter> presenterProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  public TripScreenActivity_MembersInjector(Provider<TripScreenPresenter> presenterProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.adViewHelperProvider = adViewHelperProvider;
  }

  public static MembersInjector<TripScreenActivity> create(
      Provider<TripScreenPresenter> presenterProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    return new TripScreenActivity_MembersInjector(presenterProvider, adViewHelperProvider);
  }

  @Override
  public void injectMembers(TripScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
  }

  public static void injectPresenter(TripScreenActivity instance, TripScreenPresenter presenter) {
    // Direct write with no null check; the field must be reachable from this package.
    instance.presenter = presenter;
  }

  public static void injectAdViewHelper(TripScreenActivity instance, AdViewHelper adViewHelper) {
    instance.adViewHelper = adViewHelper;
  }
}
