/*
 * Builds MyTrackerFunnelTrackerPluginImpl objects for dependency injection from four providers:
 * Android Context, AuthService, UserUuidCache and DispatchersProvider. The constructor and
 * create() only store the providers. get() resolves them and hands the values to newInstance(),
 * which calls the plugin constructor in the same argument order. The factory keeps no instance, so
 * each get() call makes a new plugin.
 */
package ru.torbetra.analytics.impl.funnel.mytracker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;

public final class MyTrackerFunnelTrackerPluginImpl_Factory
    implements Factory<MyTrackerFunnelTrackerPluginImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MyTrackerFunnelTrackerPluginImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthService> authServiceProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MyTrackerFunnelTrackerPluginImpl get() {
    // Providers are queried in constructor-argument order on every call. Whether a provider
    // returns a shared or a fresh dependency is decided by that provider, not by this factory.
    return newInstance(contextProvider.get(), authServiceProvider.get(), userUuidCacheProvider.get(), dispatchersProvider.get());
  }

  public static MyTrackerFunnelTrackerPluginImpl_Factory create(
      Provider<Context> contextProvider, Provider<AuthService> authServiceProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MyTrackerFunnelTrackerPluginImpl_Factory(contextProvider, authServiceProvider, userUuidCacheProvider, dispatchersProvider);
  }

  public static MyTrackerFunnelTrackerPluginImpl newInstance(Context context,
      AuthService authService, UserUuidCache userUuidCache, DispatchersProvider dispatchersProvider) {
    return new MyTrackerFunnelTrackerPluginImpl(context, authService, userUuidCache, dispatchersProvider);
  }
}
