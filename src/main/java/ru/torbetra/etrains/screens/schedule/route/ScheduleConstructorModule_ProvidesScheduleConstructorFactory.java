/*
 * Returns the BaseScheduleConstructor chosen by ScheduleConstructorModule with no further inputs;
 * get and the static providesScheduleConstructor both end in the same module call.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;

public final class ScheduleConstructorModule_ProvidesScheduleConstructorFactory implements Factory<BaseScheduleConstructor> {
  private final ScheduleConstructorModule module;

  public ScheduleConstructorModule_ProvidesScheduleConstructorFactory(
      ScheduleConstructorModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduleConstructor get() {
    return providesScheduleConstructor(module);
  }

  public static ScheduleConstructorModule_ProvidesScheduleConstructorFactory create(
      ScheduleConstructorModule module) {
    return new ScheduleConstructorModule_ProvidesScheduleConstructorFactory(module);
  }

  public static BaseScheduleConstructor providesScheduleConstructor(ScheduleConstructorModule instance) {
    // Whatever the module returns is passed through unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleConstructor());
  }
}
