/*
 * Wraps PushModule.providesCommonPushService() as a factory. Each get() calls the module again,
 * and a null return raises an exception. In the push component this factory sits behind
 * DoubleCheck, so there the module method runs only once.
 */
package ru.torbetra.etrains.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidesCommonPushServiceFactory implements Factory<ICommonPushService> {
  private final PushModule module;

  public PushModule_ProvidesCommonPushServiceFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public ICommonPushService get() {
    return providesCommonPushService(module);
  }

  public static PushModule_ProvidesCommonPushServiceFactory create(PushModule module) {
    return new PushModule_ProvidesCommonPushServiceFactory(module);
  }

  public static ICommonPushService providesCommonPushService(PushModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonPushService());
  }
}
