/*
 * Provides an IPlatformHelper by giving a Context to PlatformHelperModule.providePlatformHelper.
 * get() resolves the Context, and the static method makes the call and rejects a null result.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.platform.IPlatformHelper;

public final class PlatformHelperModule_ProvidePlatformHelperFactory implements Factory<IPlatformHelper> {
  private final PlatformHelperModule module;

  private final Provider<Context> contextProvider;

  public PlatformHelperModule_ProvidePlatformHelperFactory(PlatformHelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PlatformHelperModule_ProvidePlatformHelperFactory create(
      PlatformHelperModule module, Provider<Context> contextProvider) {
    return new PlatformHelperModule_ProvidePlatformHelperFactory(module, contextProvider);
  }

  /**
   * A caller holding a module and a Context can use this directly, without a Provider. A null
   * helper throws a NullPointerException.
   */
  public static IPlatformHelper providePlatformHelper(PlatformHelperModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformHelper(context));
  }

  @Override
  public IPlatformHelper get() {
    // Nothing is stored, so every call reaches the module method again.
    return providePlatformHelper(module, contextProvider.get());
  }
}
