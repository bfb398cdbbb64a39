/*
 * Adapts PushModule.providesService() into a factory for PushContract.Service. get() calls the
 * module method on every request, with no caching, and throws rather than return null.
 */
package ru.torbetra.etrains.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidesServiceFactory implements Factory<PushContract.Service> {
  private final PushModule module;

  public PushModule_ProvidesServiceFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushContract.Service get() {
    return providesService(module);
  }

  public static PushModule_ProvidesServiceFactory create(PushModule module) {
    return new PushModule_ProvidesServiceFactory(module);
  }

  public static PushContract.Service providesService(PushModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesService());
  }
}
