/*
 * Fills the settings and syncPresenter fields of a SyncService from two providers. It does this
 * either all at once through injectMembers, or one field at a time through the static helpers.
 * SyncService needs both fields set before onHandleIntent, which reads settings and then calls the
 * presenter.
 */
package ru.torbetra.etrains.data.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.etrains.data.settings.Settings;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<SyncServiceContract.Presenter> syncPresenterProvider;

  public SyncService_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<SyncServiceContract.Presenter> syncPresenterProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert syncPresenterProvider != null;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<Settings> settingsProvider,
      Provider<SyncServiceContract.Presenter> syncPresenterProvider) {
    return new SyncService_MembersInjector(settingsProvider, syncPresenterProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // Fails fast on a null service with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Settings are fetched before the presenter, so any work the providers do runs in that order.
    instance.settings = settingsProvider.get();
    instance.syncPresenter = syncPresenterProvider.get();
  }

  public static void injectSettings(SyncService instance, Provider<Settings> settingsProvider) {
    instance.settings = settingsProvider.get();
  }

  public static void injectSyncPresenter(
      SyncService instance, Provider<SyncServiceContract.Presenter> syncPresenterProvider) {
    instance.syncPresenter = syncPresenterProvider.get();
  }
}
