/*
 * Provides the OkHttp Cache, derived from a Context. get() resolves the Context, and the static
 * provideCache calls CommonNetworkModule and rejects a null result.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CommonNetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final CommonNetworkModule module;

  private final Provider<Context> contextProvider;

  public CommonNetworkModule_ProvideCacheFactory(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call invokes provideCache again. This class stores no Cache, so any reuse across calls is
   * up to the module or an enclosing scope.
   */
  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static CommonNetworkModule_ProvideCacheFactory create(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    return new CommonNetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(CommonNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
