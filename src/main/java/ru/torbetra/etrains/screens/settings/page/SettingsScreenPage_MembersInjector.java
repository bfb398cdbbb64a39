/*
 * Fills the settings page's presenter field after the page exists. On each injectMembers call it
 * takes a presenter from the provider and assigns it straight to the field.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsScreenPage_MembersInjector implements MembersInjector<SettingsScreenPage> {
  private final Provider<SettingsScreenPageContract.Presenter> presenterProvider;

  public SettingsScreenPage_MembersInjector(
      Provider<SettingsScreenPageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsScreenPage> create(
      Provider<SettingsScreenPageContract.Presenter> presenterProvider) {
    return new SettingsScreenPage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsScreenPage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must stay non-private and reachable from
   * this package. Calling it again replaces the earlier presenter.
   */
  public static void injectPresenter(SettingsScreenPage instance,
      SettingsScreenPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
