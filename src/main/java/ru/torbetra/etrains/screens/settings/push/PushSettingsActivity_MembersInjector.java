/*
 * Fills the presenter field of a PushSettingsActivity with a settings-screen presenter.
 * injectMembers takes one presenter from the provider per call and delegates to the static
 * injectPresenter. That method assigns the field directly, so the field must be reachable from
 * this package.
 */
package ru.torbetra.etrains.screens.settings.push;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.settings.SettingsScreenContract;

public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  private final Provider<SettingsScreenContract.Presenter> presenterProvider;

  public PushSettingsActivity_MembersInjector(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushSettingsActivity> create(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    return new PushSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PushSettingsActivity instance,
      SettingsScreenContract.Presenter presenter) {
    // Plain assignment with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
