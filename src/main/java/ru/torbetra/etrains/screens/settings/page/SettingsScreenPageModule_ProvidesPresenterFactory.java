/*
 * Supplies settings-page presenters in two ways. As an object, it holds four providers, and get
 * pulls the view, settings and stat manager fresh on each call before calling the module. As
 * static helpers, it can be used without an instance. provideInstance resolves the providers and
 * defers to proxyProvidesPresenter, which calls the module's providesPresenter and rejects a null
 * result, so every path ends in that one null check.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.stat.BaseStatManager;

public final class SettingsScreenPageModule_ProvidesPresenterFactory implements Factory<SettingsScreenPageContract.Presenter> {
  private final SettingsScreenPageModule module;

  private final Provider<SettingsScreenPageContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> baseStatManagerProvider;

  public SettingsScreenPageModule_ProvidesPresenterFactory(SettingsScreenPageModule module,
                                                            Provider<SettingsScreenPageContract.View> viewProvider,
                                                            Provider<Settings> settingsProvider,
                                                            Provider<BaseStatManager> baseStatManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.baseStatManagerProvider = baseStatManagerProvider;
  }

  @Override
  public SettingsScreenPageContract.Presenter get() {
    // Each call resolves every provider again, so whether the view or the settings are shared
    // depends on the providers passed in.
    return provideInstance(module, viewProvider, settingsProvider, baseStatManagerProvider);
  }

  public static SettingsScreenPageContract.Presenter provideInstance(SettingsScreenPageModule module,
                                                                      Provider<SettingsScreenPageContract.View> viewProvider,
                                                                      Provider<Settings> settingsProvider,
                                                                      Provider<BaseStatManager> baseStatManagerProvider) {
    // Providers are read in argument order: view first, then settings, then the stat manager.
    return proxyProvidesPresenter(module, viewProvider.get(), settingsProvider.get(), baseStatManagerProvider.get());
  }

  /**
   * Static creation keeps the providers unresolved, and nothing is fetched until get is called.
   */
  public static SettingsScreenPageModule_ProvidesPresenterFactory create(SettingsScreenPageModule module,
                                                                          Provider<SettingsScreenPageContract.View> viewProvider,
                                                                          Provider<Settings> settingsProvider,
                                                                          Provider<BaseStatManager> baseStatManagerProvider) {
    return new SettingsScreenPageModule_ProvidesPresenterFactory(module, viewProvider, settingsProvider, baseStatManagerProvider);
  }

  /**
   * Used directly by the settings component, which already holds concrete values. A null from the
   * module throws NullPointerException with the message below.
   */
  public static SettingsScreenPageContract.Presenter proxyProvidesPresenter(SettingsScreenPageModule instance,
                                                                             SettingsScreenPageContract.View view,
                                                                             Settings settings,
                                                                             BaseStatManager baseStatManager) {
    return Preconditions.checkNotNull(instance.providesPresenter(view, settings, baseStatManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
