/*
 * Supplies a PaymentMapper by calling TicketsSolutionCoreModule.paymentMapper, which takes no
 * dependencies, so the factory holds only the module instance.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentMapper;

public final class TicketsSolutionCoreModule_PaymentMapperFactory implements Factory<PaymentMapper> {
  private final TicketsSolutionCoreModule module;

  public TicketsSolutionCoreModule_PaymentMapperFactory(TicketsSolutionCoreModule module) {
    this.module = module;
  }

  @Override
  public PaymentMapper get() {
    return paymentMapper(module);
  }

  public static TicketsSolutionCoreModule_PaymentMapperFactory create(
      TicketsSolutionCoreModule module) {
    return new TicketsSolutionCoreModule_PaymentMapperFactory(module);
  }

  public static PaymentMapper paymentMapper(TicketsSolutionCoreModule instance) {
    // Nothing is cached, so each get calls the module again, and a null return makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.paymentMapper());
  }
}
