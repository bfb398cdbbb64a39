/*
 * Dagger factory for the TimeHelper binding. get delegates to
 * HistoryListModule.providesTimeHelper, which creates a new TimeHelper on each call.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.helpers.TimeHelper;

public final class HistoryListModule_ProvidesTimeHelperFactory implements Factory<TimeHelper> {
  private final HistoryListModule module;

  public HistoryListModule_ProvidesTimeHelperFactory(HistoryListModule module) {
    this.module = module;
  }

  @Override
  public TimeHelper get() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesTimeHelper());
  }

  public static HistoryListModule_ProvidesTimeHelperFactory create(HistoryListModule module) {
    return new HistoryListModule_ProvidesTimeHelperFactory(module);
  }

  public static TimeHelper providesTimeHelper(HistoryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimeHelper());
  }
}
