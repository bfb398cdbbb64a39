/*
 * Provides a Network helper by passing a Context to NetworkUtilsModule.providesNetworkUtils. The
 * factory's type argument is Network, so consumers ask for Network even though the method names
 * say NetworkUtils.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.network.Network;

public final class NetworkUtilsModule_ProvidesNetworkUtilsFactory implements Factory<Network> {
  private final NetworkUtilsModule module;

  private final Provider<Context> contextProvider;

  public NetworkUtilsModule_ProvidesNetworkUtilsFactory(NetworkUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkUtilsModule_ProvidesNetworkUtilsFactory create(NetworkUtilsModule module,
      Provider<Context> contextProvider) {
    return new NetworkUtilsModule_ProvidesNetworkUtilsFactory(module, contextProvider);
  }

  /**
   * This can be called directly with a module and a Context. A null result throws a
   * NullPointerException.
   */
  public static Network providesNetworkUtils(NetworkUtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkUtils(context));
  }

  @Override
  public Network get() {
    // Each call resolves the Context again, and no Network instance is held.
    return providesNetworkUtils(module, contextProvider.get());
  }
}
