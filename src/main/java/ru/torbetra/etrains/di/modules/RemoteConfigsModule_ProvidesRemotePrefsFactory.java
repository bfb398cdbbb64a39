/*
 * Supplies the SharedPreferences used for remote configuration by passing a Context to
 * RemoteConfigsModule.providesRemotePrefs. get() resolves the Context, and the static method makes
 * the call and rejects a null result.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteConfigsModule_ProvidesRemotePrefsFactory implements Factory<SharedPreferences> {
  private final RemoteConfigsModule module;

  private final Provider<Context> contextProvider;

  public RemoteConfigsModule_ProvidesRemotePrefsFactory(RemoteConfigsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RemoteConfigsModule_ProvidesRemotePrefsFactory create(RemoteConfigsModule module,
      Provider<Context> contextProvider) {
    return new RemoteConfigsModule_ProvidesRemotePrefsFactory(module, contextProvider);
  }

  /**
   * This can be called directly with a module and a Context. A null result throws a
   * NullPointerException.
   */
  public static SharedPreferences providesRemotePrefs(RemoteConfigsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches the Context and invokes the module again.
    return providesRemotePrefs(module, contextProvider.get());
  }
}
