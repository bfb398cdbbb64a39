/*
 * Produces the TicketsSolutionCoordinator by calling the flow module's coordinator method. On each
 * get() it feeds that method a relay of TicketsSolutionEvent and a FlowVariant drawn from the two
 * providers. The result passes through checkNotNullFromProvides, so a null coordinator fails at
 * injection time with a NullPointerException.
 */
package ru.torbetra.etrain_tickets_solution.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.FlowVariant;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent;

public final class TicketsSolutionFlowModule_CoordinatorFactory implements Factory<TicketsSolutionCoordinator> {
  private final TicketsSolutionFlowModule module;

  /**
   * The coordinator gets whichever relay instance this provider returns; this class does not
   * choose or share it.
   */
  private final Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider;

  private final Provider<FlowVariant> flowVariantProvider;

  public TicketsSolutionFlowModule_CoordinatorFactory(TicketsSolutionFlowModule module,
      Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider,
      Provider<FlowVariant> flowVariantProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.flowVariantProvider = flowVariantProvider;
  }

  @Override
  public TicketsSolutionCoordinator get() {
    // The relay is requested before the flow variant, following argument order.
    return coordinator(module, eventsProvider.get(), flowVariantProvider.get());
  }

  public static TicketsSolutionFlowModule_CoordinatorFactory create(
      TicketsSolutionFlowModule module,
      Provider<PublishRelay<TicketsSolutionEvent>> eventsProvider,
      Provider<FlowVariant> flowVariantProvider) {
    return new TicketsSolutionFlowModule_CoordinatorFactory(module, eventsProvider, flowVariantProvider);
  }

  public static TicketsSolutionCoordinator coordinator(TicketsSolutionFlowModule instance,
      PublishRelay<TicketsSolutionEvent> events, FlowVariant flowVariant) {
    return Preconditions.checkNotNullFromProvides(instance.coordinator(events, flowVariant));
  }
}
