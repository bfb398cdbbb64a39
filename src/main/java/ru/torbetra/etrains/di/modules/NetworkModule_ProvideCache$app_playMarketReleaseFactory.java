/*
 * Supplies an OkHttp Cache by handing a Context to
 * NetworkModule.provideCache$app_playMarketRelease. The chain is get(), then provideInstance, then
 * the proxy method, which keeps the $app_playMarketRelease suffix of the module method it calls.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_playMarketReleaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCache$app_playMarketReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call resolves the context and asks the module again; nothing here reuses an earlier
    // Cache.
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvideCache$app_playMarketRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCache$app_playMarketReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCache$app_playMarketReleaseFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache$app_playMarketRelease(NetworkModule instance,
      Context context) {
    // A null Cache from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCache$app_playMarketRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
