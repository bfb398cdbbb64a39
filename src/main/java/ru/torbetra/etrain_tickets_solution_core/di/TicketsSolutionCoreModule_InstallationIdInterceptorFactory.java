/*
 * Wraps the module's installationIdInterceptor method as a Factory: on each get() it resolves the
 * AuthDataProvider from its provider and passes it to the module to obtain an OkHttp Interceptor.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

import ru.torbetra.etrain_foundation.provider.AuthDataProvider;

public final class TicketsSolutionCoreModule_InstallationIdInterceptorFactory implements Factory<Interceptor> {
  private final TicketsSolutionCoreModule module;

  private final Provider<AuthDataProvider> authDataProvider;

  public TicketsSolutionCoreModule_InstallationIdInterceptorFactory(TicketsSolutionCoreModule module,
      Provider<AuthDataProvider> authDataProvider) {
    this.module = module;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public Interceptor get() {
    // AuthDataProvider is fetched at get() time, not at construction, so the factory can be built
    // while the dependencies object is only wired and not yet queried.
    return installationIdInterceptor(module, authDataProvider.get());
  }

  public static TicketsSolutionCoreModule_InstallationIdInterceptorFactory create(
      TicketsSolutionCoreModule module, Provider<AuthDataProvider> authDataProvider) {
    return new TicketsSolutionCoreModule_InstallationIdInterceptorFactory(module, authDataProvider);
  }

  public static Interceptor installationIdInterceptor(TicketsSolutionCoreModule instance,
      AuthDataProvider authDataProvider) {
    // A null interceptor from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.installationIdInterceptor(authDataProvider));
  }
}
