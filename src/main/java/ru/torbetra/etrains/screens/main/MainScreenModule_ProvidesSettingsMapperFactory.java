/*
 * Supplies a BaseSettingsMapper by asking the held MainScreenModule for one, through either an
 * instance's get() or the static providesSettingsMapper, and refuses a null result from the
 * module.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.settings.BaseSettingsMapper;

public final class MainScreenModule_ProvidesSettingsMapperFactory implements Factory<BaseSettingsMapper> {
  private final MainScreenModule module;

  public MainScreenModule_ProvidesSettingsMapperFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public BaseSettingsMapper get() {
    return providesSettingsMapper(module);
  }

  public static MainScreenModule_ProvidesSettingsMapperFactory create(MainScreenModule module) {
    return new MainScreenModule_ProvidesSettingsMapperFactory(module);
  }

  /**
   * Both get() and callers that already hold a module use this method; checkNotNullFromProvides
   * throws NullPointerException when the module method returns null.
   */
  public static BaseSettingsMapper providesSettingsMapper(MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsMapper());
  }
}
