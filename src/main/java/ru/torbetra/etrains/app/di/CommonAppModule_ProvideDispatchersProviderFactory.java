/*
 * Hands out the DispatchersProvider that CommonAppModule produces. get() delegates to the static
 * providesDispatchersProvider-style method below, which asks the module on every call and turns a
 * null result into an exception.
 */
package ru.torbetra.etrains.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CommonAppModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideDispatchersProviderFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider(module);
  }

  public static CommonAppModule_ProvideDispatchersProviderFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvideDispatchersProviderFactory(module);
  }

  /**
   * Static entry point that works without a factory object. Each call invokes the module method
   * again, so whether callers share one instance depends only on what the module returns.
   */
  public static DispatchersProvider provideDispatchersProvider(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchersProvider());
  }
}
