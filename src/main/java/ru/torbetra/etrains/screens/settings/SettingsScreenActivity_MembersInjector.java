/*
 * Assigns the activity's presenter field from a provider. The instance method checks for a null
 * activity and throws NullPointerException, while the static helper assigns the field directly
 * without that check. Both call provider.get on every use.
 */
package ru.torbetra.etrains.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsScreenActivity_MembersInjector
    implements MembersInjector<SettingsScreenActivity> {
  private final Provider<SettingsScreenContract.Presenter> presenterProvider;

  public SettingsScreenActivity_MembersInjector(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsScreenActivity> create(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    return new SettingsScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SettingsScreenActivity instance,
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
