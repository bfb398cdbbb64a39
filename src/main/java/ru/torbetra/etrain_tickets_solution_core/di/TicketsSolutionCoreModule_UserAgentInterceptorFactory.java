/*
 * Supplies an OkHttp Interceptor from the module's userAgentInterceptor method, which depends on
 * an AppVersionProvider. Each get reads that provider again and builds a fresh interceptor through
 * the static helper, which other code can also call directly with its own module and version
 * provider.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

import ru.torbetra.etrain_foundation.provider.AppVersionProvider;

public final class TicketsSolutionCoreModule_UserAgentInterceptorFactory implements Factory<Interceptor> {
  private final TicketsSolutionCoreModule module;

  private final Provider<AppVersionProvider> appVersionProvider;

  public TicketsSolutionCoreModule_UserAgentInterceptorFactory(TicketsSolutionCoreModule module,
      Provider<AppVersionProvider> appVersionProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public Interceptor get() {
    return userAgentInterceptor(module, appVersionProvider.get());
  }

  public static TicketsSolutionCoreModule_UserAgentInterceptorFactory create(
      TicketsSolutionCoreModule module, Provider<AppVersionProvider> appVersionProvider) {
    return new TicketsSolutionCoreModule_UserAgentInterceptorFactory(module, appVersionProvider);
  }

  public static Interceptor userAgentInterceptor(TicketsSolutionCoreModule instance,
      AppVersionProvider appVersionProvider) {
    // Throws a NullPointerException when the module method yields null rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.userAgentInterceptor(appVersionProvider));
  }
}
