/*
 * Adapts the module's apiMapper() method to a Dagger Factory; each get() calls the module again,
 * so reuse of one ApiMapper comes only from the DoubleCheck wrapper in the component.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapper;

public final class TicketsSolutionCoreModule_ApiMapperFactory implements Factory<ApiMapper> {
  private final TicketsSolutionCoreModule module;

  public TicketsSolutionCoreModule_ApiMapperFactory(TicketsSolutionCoreModule module) {
    this.module = module;
  }

  @Override
  public ApiMapper get() {
    return apiMapper(module);
  }

  public static TicketsSolutionCoreModule_ApiMapperFactory create(TicketsSolutionCoreModule module) {
    return new TicketsSolutionCoreModule_ApiMapperFactory(module);
  }

  public static ApiMapper apiMapper(TicketsSolutionCoreModule instance) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.apiMapper());
  }
}
