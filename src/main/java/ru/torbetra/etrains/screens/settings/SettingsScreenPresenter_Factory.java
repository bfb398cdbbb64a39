/*
 * Builds a new SettingsScreenPresenter on every get() call, taking the view, settings, statistics
 * manager and search parser from their providers at that moment. It keeps no instance, so each
 * call yields a separate presenter. The static create method wraps the four providers in a
 * factory.
 */
package ru.torbetra.etrains.screens.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.db.BaseSearchParser;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.stat.BaseStatManager;

public final class SettingsScreenPresenter_Factory implements Factory<SettingsScreenPresenter> {
  private final Provider<SettingsScreenContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<BaseSearchParser> searchParserProvider;

  public SettingsScreenPresenter_Factory(
      Provider<SettingsScreenContract.View> viewProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<BaseSearchParser> searchParserProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later in get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert statManagerProvider != null;
    this.statManagerProvider = statManagerProvider;
    assert searchParserProvider != null;
    this.searchParserProvider = searchParserProvider;
  }

  @Override
  public SettingsScreenPresenter get() {
    // Each provider is asked once per call, in constructor-argument order.
    return new SettingsScreenPresenter(
        viewProvider.get(),
        settingsProvider.get(),
        statManagerProvider.get(),
        searchParserProvider.get());
  }

  public static Factory<SettingsScreenPresenter> create(
      Provider<SettingsScreenContract.View> viewProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<BaseSearchParser> searchParserProvider) {
    return new SettingsScreenPresenter_Factory(
        viewProvider, settingsProvider, statManagerProvider, searchParserProvider);
  }
}
