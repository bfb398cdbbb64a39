/*
 * Sets the presenter field on an AdventuresFragment that was constructed elsewhere. injectMembers
 * reads the provider once per call and delegates to the static injectPresenter, which a component
 * can also call with a presenter it has already built.
 */
package ru.torbetra.etrains.screens.adventures;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdventuresFragment_MembersInjector implements MembersInjector<AdventuresFragment> {
  private final Provider<AdventuresPageContract.Presenter> presenterProvider;

  public AdventuresFragment_MembersInjector(
      Provider<AdventuresPageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdventuresFragment> create(
      Provider<AdventuresPageContract.Presenter> presenterProvider) {
    return new AdventuresFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdventuresFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdventuresFragment instance,
      AdventuresPageContract.Presenter presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
