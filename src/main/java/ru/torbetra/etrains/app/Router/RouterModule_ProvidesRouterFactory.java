/*
 * Supplies a Router through Dagger's Factory interface. Each get() calls providesRouter on the
 * held RouterModule, and a null result from the module is rejected with an exception instead of
 * being returned.
 */
package ru.torbetra.etrains.app.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvidesRouterFactory implements Factory<Router> {
  private final RouterModule module;

  public RouterModule_ProvidesRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return providesRouter(module);
  }

  public static RouterModule_ProvidesRouterFactory create(RouterModule module) {
    return new RouterModule_ProvidesRouterFactory(module);
  }

  public static Router providesRouter(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter());
  }
}
