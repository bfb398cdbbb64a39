/*
 * Sets the presenter field of a PlatformActivity from a provider, with the field typed as
 * SettingsScreenContract.Presenter.
 */
package ru.torbetra.etrains.screens.platform;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.settings.SettingsScreenContract;

public final class PlatformActivity_MembersInjector implements MembersInjector<PlatformActivity> {
  private final Provider<SettingsScreenContract.Presenter> presenterProvider;

  public PlatformActivity_MembersInjector(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlatformActivity> create(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    return new PlatformActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlatformActivity instance) {
    // A presenter is fetched on every call, so injecting the same activity again can replace the
    // field with a different instance, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlatformActivity instance,
      SettingsScreenContract.Presenter presenter) {
    // The assignment is direct, so the field must be visible from this package and cannot be
    // private.
    instance.presenter = presenter;
  }
}
