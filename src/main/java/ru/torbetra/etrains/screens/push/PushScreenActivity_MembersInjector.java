/*
 * Sets the view-model factory and settings fields of a PushScreenActivity. It does this either
 * through injectMembers with stored providers, or through the static setters, which the push
 * component calls directly with ready values.
 */
package ru.torbetra.etrains.screens.push;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.settings.Settings;

public final class PushScreenActivity_MembersInjector implements MembersInjector<PushScreenActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Settings> settingsProvider;

  public PushScreenActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(PushScreenActivity instance) {
    // The factory is assigned before settings, and each injection asks both providers again rather
    // than reusing earlier results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static MembersInjector<PushScreenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Settings> settingsProvider) {
    return new PushScreenActivity_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  public static void injectSettings(PushScreenActivity instance, Settings settings) {
    // Writes the field directly, so PushScreenActivity must keep settings and viewModelFactory
    // visible within this package.
    instance.settings = settings;
  }

  public static void injectViewModelFactory(PushScreenActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
