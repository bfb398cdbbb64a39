/*
 * Fills the settings field of a SyncReceiver from a Provider, either through the MembersInjector
 * interface or through the static injectSettings helper.
 */
package ru.torbetra.etrains.data.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.etrains.data.settings.Settings;

public final class SyncReceiver_MembersInjector implements MembersInjector<SyncReceiver> {
  private final Provider<Settings> settingsProvider;

  public SyncReceiver_MembersInjector(Provider<Settings> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SyncReceiver> create(Provider<Settings> settingsProvider) {
    return new SyncReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(SyncReceiver instance) {
    // A null receiver fails fast with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check, so a null instance throws on the
   * assignment.
   */
  public static void injectSettings(
      SyncReceiver instance, Provider<Settings> settingsProvider) {
    instance.settings = settingsProvider.get();
  }
}
