/*
 * Produces the BduiAreaConfig for an area by reading an AreaName and a BduiSolutionConfig from its
 * providers and passing both to BduiAreaModule.Companion.provideAreaConfig. The module's result is
 * checked for null before it is returned.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.models.AreaName;
import ru.torbetra.bdui.solution.BduiAreaConfig;
import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class BduiAreaModule_Companion_ProvideAreaConfigFactory implements Factory<BduiAreaConfig> {
  private final Provider<AreaName> areaNameProvider;

  private final Provider<BduiSolutionConfig> configProvider;

  public BduiAreaModule_Companion_ProvideAreaConfigFactory(Provider<AreaName> areaNameProvider,
      Provider<BduiSolutionConfig> configProvider) {
    this.areaNameProvider = areaNameProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BduiAreaConfig get() {
    // Resolves both providers on every call, so the module method runs again each time the factory
    // is asked.
    return provideAreaConfig(areaNameProvider.get(), configProvider.get());
  }

  public static BduiAreaModule_Companion_ProvideAreaConfigFactory create(
      Provider<AreaName> areaNameProvider, Provider<BduiSolutionConfig> configProvider) {
    return new BduiAreaModule_Companion_ProvideAreaConfigFactory(areaNameProvider, configProvider);
  }

  public static BduiAreaConfig provideAreaConfig(AreaName areaName, BduiSolutionConfig config) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null config fails here instead of reaching the class that injects it.
    return Preconditions.checkNotNullFromProvides(BduiAreaModule.Companion.provideAreaConfig(areaName, config));
  }
}
