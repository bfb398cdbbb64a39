/*
 * Supplies an OkHttp Interceptor built by the module's tokenInterceptor method from an
 * AuthDataProvider. get reads the provider's current value and passes it, with the stored module,
 * to the static tokenInterceptor helper; create is only a shortcut for the constructor with the
 * same arguments.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

import ru.torbetra.etrain_foundation.provider.AuthDataProvider;

public final class TicketsSolutionCoreModule_TokenInterceptorFactory implements Factory<Interceptor> {
  private final TicketsSolutionCoreModule module;

  private final Provider<AuthDataProvider> authDataProvider;

  public TicketsSolutionCoreModule_TokenInterceptorFactory(TicketsSolutionCoreModule module,
      Provider<AuthDataProvider> authDataProvider) {
    this.module = module;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public Interceptor get() {
    return tokenInterceptor(module, authDataProvider.get());
  }

  public static TicketsSolutionCoreModule_TokenInterceptorFactory create(
      TicketsSolutionCoreModule module, Provider<AuthDataProvider> authDataProvider) {
    return new TicketsSolutionCoreModule_TokenInterceptorFactory(module, authDataProvider);
  }

  public static Interceptor tokenInterceptor(TicketsSolutionCoreModule instance,
      AuthDataProvider authDataProvider) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // as the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.tokenInterceptor(authDataProvider));
  }
}
