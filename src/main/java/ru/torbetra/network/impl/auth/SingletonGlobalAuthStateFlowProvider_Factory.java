/*
 * Builds SingletonGlobalAuthStateFlowProvider for Dagger by pairing the AuthService with a
 * CoroutineScope. Both are resolved from their providers on every get, AuthService first, and
 * passed to the constructor through newInstance. The factory keeps no instance of its own, so each
 * get call constructs a new one.
 */
package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.network.api.auth.AuthService;

@SuppressWarnings("ALL")
public final class SingletonGlobalAuthStateFlowProvider_Factory implements Factory<SingletonGlobalAuthStateFlowProvider> {
  private final Provider<AuthService> authServiceProvider;

  /**
   * The CoroutineScope comes from whatever binding the graph offers for that type; this factory
   * neither picks nor creates the scope.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SingletonGlobalAuthStateFlowProvider_Factory(Provider<AuthService> authServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.authServiceProvider = authServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SingletonGlobalAuthStateFlowProvider get() {
    return newInstance(authServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static SingletonGlobalAuthStateFlowProvider_Factory create(
      Provider<AuthService> authServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SingletonGlobalAuthStateFlowProvider_Factory(authServiceProvider, coroutineScopeProvider);
  }

  public static SingletonGlobalAuthStateFlowProvider newInstance(AuthService authService,
      CoroutineScope coroutineScope) {
    return new SingletonGlobalAuthStateFlowProvider(authService, coroutineScope);
  }
}
