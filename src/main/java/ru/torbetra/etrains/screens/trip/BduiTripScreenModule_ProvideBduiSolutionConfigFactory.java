/*
 * Turns the app's Settings into a BduiSolutionConfig through BduiTripScreenModule. get() pulls
 * Settings from its provider on each call and passes it to the static helper, which calls the
 * module and throws a NullPointerException on a null result.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.etrains.data.settings.Settings;

public final class BduiTripScreenModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiTripScreenModule module;

  private final Provider<Settings> settingsProvider;

  public BduiTripScreenModule_ProvideBduiSolutionConfigFactory(BduiTripScreenModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static BduiTripScreenModule_ProvideBduiSolutionConfigFactory create(
      BduiTripScreenModule module, Provider<Settings> settingsProvider) {
    return new BduiTripScreenModule_ProvideBduiSolutionConfigFactory(module, settingsProvider);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiTripScreenModule instance,
      Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig(settings));
  }

  @Override
  public BduiSolutionConfig get() {
    // The config is rebuilt from whatever Settings the provider gives at the moment of this call;
    // the factory stores neither.
    return provideBduiSolutionConfig(module, settingsProvider.get());
  }
}
