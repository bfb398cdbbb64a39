/*
 * Wraps SyncServiceModule.providesView as a Provider, returning the view the module was
 * constructed with and rejecting null with a NullPointerException.
 */
package ru.torbetra.etrains.data.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncServiceModule_ProvidesViewFactory implements Factory<SyncServiceContract.View> {
  private final SyncServiceModule module;

  public SyncServiceModule_ProvidesViewFactory(SyncServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SyncServiceContract.View get() {
    // The module just returns its stored view, so this throws only if the module was built with
    // null.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncServiceContract.View> create(SyncServiceModule module) {
    return new SyncServiceModule_ProvidesViewFactory(module);
  }

  /** Proxies {@link SyncServiceModule#providesView()}. */
  public static SyncServiceContract.View proxyProvidesView(SyncServiceModule instance) {
    return instance.providesView();
  }
}
