/*
 * Supplies PaymentsClient to Dagger through TicketsSolutionCoreModule.providePaymentsClient. Each
 * get() reads the context provider once and forwards that Context with the stored module to the
 * static providePaymentsClient method; create() only stores the module and the provider, and the
 * static method can be called without a factory instance.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsSolutionCoreModule_ProvidePaymentsClientFactory
    implements Factory<PaymentsClient> {
  private final TicketsSolutionCoreModule module;

  private final Provider<Context> contextProvider;

  public TicketsSolutionCoreModule_ProvidePaymentsClientFactory(TicketsSolutionCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsClient get() {
    return providePaymentsClient(module, contextProvider.get());
  }

  public static TicketsSolutionCoreModule_ProvidePaymentsClientFactory create(
      TicketsSolutionCoreModule module, Provider<Context> contextProvider) {
    return new TicketsSolutionCoreModule_ProvidePaymentsClientFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module's method into a NullPointerException
   * instead of returning it.
   */
  public static PaymentsClient providePaymentsClient(TicketsSolutionCoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsClient(context));
  }
}
