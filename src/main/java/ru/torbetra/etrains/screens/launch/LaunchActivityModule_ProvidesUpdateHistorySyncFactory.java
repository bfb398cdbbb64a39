/*
 * Supplies an UpdateHistorySync through the module's no-argument providesUpdateHistorySync. Both
 * get() and the static method end at that module call. No result is cached, and a null from the
 * module throws a NullPointerException rather than being returned.
 */
package ru.torbetra.etrains.screens.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchActivityModule_ProvidesUpdateHistorySyncFactory implements Factory<UpdateHistorySync> {
  private final LaunchActivityModule module;

  public LaunchActivityModule_ProvidesUpdateHistorySyncFactory(LaunchActivityModule module) {
    this.module = module;
  }

  @Override
  public UpdateHistorySync get() {
    return providesUpdateHistorySync(module);
  }

  public static LaunchActivityModule_ProvidesUpdateHistorySyncFactory create(
      LaunchActivityModule module) {
    return new LaunchActivityModule_ProvidesUpdateHistorySyncFactory(module);
  }

  public static UpdateHistorySync providesUpdateHistorySync(LaunchActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateHistorySync());
  }
}
