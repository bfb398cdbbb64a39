/*
 * Yields a BasePushMapper by calling the no-argument RouteScheduleModule.pushMapper; that is the
 * mapper type RouteScheduleModule_ProvidesPushRepoFactory expects from its mapper provider.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.push.BasePushMapper;

public final class RouteScheduleModule_PushMapperFactory implements Factory<BasePushMapper> {
  private final RouteScheduleModule module;

  public RouteScheduleModule_PushMapperFactory(RouteScheduleModule module) {
    this.module = module;
  }

  public static RouteScheduleModule_PushMapperFactory create(RouteScheduleModule module) {
    return new RouteScheduleModule_PushMapperFactory(module);
  }

  public static BasePushMapper pushMapper(RouteScheduleModule instance) {
    // Turns a null mapper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.pushMapper());
  }

  @Override
  public BasePushMapper get() {
    // Delegates straight to the module on each call.
    return pushMapper(module);
  }
}
