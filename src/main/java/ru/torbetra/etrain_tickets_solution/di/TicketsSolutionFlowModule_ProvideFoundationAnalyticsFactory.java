/*
 * Supplies an Analytics instance built by the flow module's provideFoundationAnalytics method from
 * an Android Context. Each get() takes a Context from its provider, calls the module method and
 * rejects a null result with a NullPointerException. No Analytics is cached here, so every call
 * reaches the module method again.
 */
package ru.torbetra.etrain_tickets_solution.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TicketsSolutionFlowModule_ProvideFoundationAnalyticsFactory implements Factory<Analytics> {
  private final TicketsSolutionFlowModule module;

  /**
   * The only input; it is resolved at get() time, so no Context is needed just to construct this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public TicketsSolutionFlowModule_ProvideFoundationAnalyticsFactory(
      TicketsSolutionFlowModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideFoundationAnalytics(module, contextProvider.get());
  }

  public static TicketsSolutionFlowModule_ProvideFoundationAnalyticsFactory create(
      TicketsSolutionFlowModule module, Provider<Context> contextProvider) {
    return new TicketsSolutionFlowModule_ProvideFoundationAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideFoundationAnalytics(TicketsSolutionFlowModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoundationAnalytics(context));
  }
}
