/*
 * Exposes PushMapperModule.providesMapper() as a Dagger factory. get() calls the module method
 * every time, and the result must pass a not-null check, so a null mapper from the module raises
 * an exception instead of being injected.
 */
package ru.torbetra.etrains.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper;

public final class PushMapperModule_ProvidesMapperFactory implements Factory<BasePushResponseMapper> {
  private final PushMapperModule module;

  public PushMapperModule_ProvidesMapperFactory(PushMapperModule module) {
    this.module = module;
  }

  @Override
  public BasePushResponseMapper get() {
    return providesMapper(module);
  }

  public static PushMapperModule_ProvidesMapperFactory create(PushMapperModule module) {
    return new PushMapperModule_ProvidesMapperFactory(module);
  }

  public static BasePushResponseMapper providesMapper(PushMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMapper());
  }
}
