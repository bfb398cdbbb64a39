/*
 * Supplies GpayHelper to Dagger by delegating to TicketsSolutionCoreModule.gpayHelper. get() first
 * pulls a PaymentsClient from its provider and then passes it with the stored module to the static
 * gpayHelper method, which the graph can also call directly without a factory instance.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_tickets_solution_core.helper.GpayHelper;

public final class TicketsSolutionCoreModule_GpayHelperFactory implements Factory<GpayHelper> {
  private final TicketsSolutionCoreModule module;

  private final Provider<PaymentsClient> paymentsClientProvider;

  public TicketsSolutionCoreModule_GpayHelperFactory(TicketsSolutionCoreModule module,
      Provider<PaymentsClient> paymentsClientProvider) {
    this.module = module;
    this.paymentsClientProvider = paymentsClientProvider;
  }

  @Override
  public GpayHelper get() {
    return gpayHelper(module, paymentsClientProvider.get());
  }

  public static TicketsSolutionCoreModule_GpayHelperFactory create(
      TicketsSolutionCoreModule module, Provider<PaymentsClient> paymentsClientProvider) {
    return new TicketsSolutionCoreModule_GpayHelperFactory(module, paymentsClientProvider);
  }

  /**
   * checkNotNullFromProvides wraps the module call, so a null return from the module becomes a
   * NullPointerException here rather than a null GpayHelper reaching callers.
   */
  public static GpayHelper gpayHelper(TicketsSolutionCoreModule instance,
      PaymentsClient paymentsClient) {
    return Preconditions.checkNotNullFromProvides(instance.gpayHelper(paymentsClient));
  }
}
