/*
 * Wraps ScheduleModule.baseHistorySync, which returns a new ScheduleSync, so each get here yields
 * a distinct BaseScheduleSync instance.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.BaseScheduleSync;

public final class ScheduleModule_BaseHistorySyncFactory implements Factory<BaseScheduleSync> {
  private final ScheduleModule module;

  public ScheduleModule_BaseHistorySyncFactory(ScheduleModule module) {
    this.module = module;
  }

  public static BaseScheduleSync baseHistorySync(ScheduleModule instance) {
    // Guards against a null from the module, including from any subclass override, by throwing
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.baseHistorySync());
  }

  public static ScheduleModule_BaseHistorySyncFactory create(ScheduleModule module) {
        return new ScheduleModule_BaseHistorySyncFactory(module);
    }

  @Override
  public BaseScheduleSync get() {
    // Delegates to the static method with the stored module.
    return baseHistorySync(module);
  }
}
