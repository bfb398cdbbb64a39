/*
 * Supplies the OrderRequestMapper binding by calling the module's orderRequestMapper() method,
 * which takes no inputs; the component caches the result, so this factory's get() normally runs
 * once per component.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderRequestMapper;

public final class TicketsSolutionCoreModule_OrderRequestMapperFactory implements Factory<OrderRequestMapper> {
  private final TicketsSolutionCoreModule module;

  public TicketsSolutionCoreModule_OrderRequestMapperFactory(
      TicketsSolutionCoreModule module) {
    this.module = module;
  }

  @Override
  public OrderRequestMapper get() {
    return orderRequestMapper(module);
  }

  public static TicketsSolutionCoreModule_OrderRequestMapperFactory create(
      TicketsSolutionCoreModule module) {
    return new TicketsSolutionCoreModule_OrderRequestMapperFactory(module);
  }

  public static OrderRequestMapper orderRequestMapper(TicketsSolutionCoreModule instance) {
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.orderRequestMapper());
  }
}
