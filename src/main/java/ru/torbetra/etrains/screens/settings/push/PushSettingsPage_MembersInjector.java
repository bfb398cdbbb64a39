/*
 * Writes a push-screen presenter into PushSettingsPage.presenter. The push component calls the
 * static injectPresenter directly with a presenter it has just built. injectMembers is the
 * provider-based path and pulls one presenter per call.
 */
package ru.torbetra.etrains.screens.settings.push;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushSettingsPage_MembersInjector implements MembersInjector<PushSettingsPage> {
  private final Provider<PushScreenContract.Presenter> presenterProvider;

  public PushSettingsPage_MembersInjector(
      Provider<PushScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushSettingsPage> create(
      Provider<PushScreenContract.Presenter> presenterProvider) {
    return new PushSettingsPage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushSettingsPage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PushSettingsPage instance,
      PushScreenContract.Presenter presenter) {
    // Direct field write with no null check, so the field must be visible within this package.
    instance.presenter = presenter;
  }
}
