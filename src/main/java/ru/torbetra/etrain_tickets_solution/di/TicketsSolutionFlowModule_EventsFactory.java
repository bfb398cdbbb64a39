/*
 * Supplies the PublishRelay of TicketsSolutionEvent by calling the flow module's events method on
 * each get(), with no other inputs. This class keeps no relay of its own, so any reuse of one
 * relay depends on the module method or on whoever holds this factory.
 */
package ru.torbetra.etrain_tickets_solution.di;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent;

public final class TicketsSolutionFlowModule_EventsFactory implements Factory<PublishRelay<TicketsSolutionEvent>> {
  private final TicketsSolutionFlowModule module;

  public TicketsSolutionFlowModule_EventsFactory(TicketsSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public PublishRelay<TicketsSolutionEvent> get() {
    return events(module);
  }

  public static TicketsSolutionFlowModule_EventsFactory create(TicketsSolutionFlowModule module) {
    return new TicketsSolutionFlowModule_EventsFactory(module);
  }

  /**
   * A null relay from the module is rejected with a NullPointerException.
   */
  public static PublishRelay<TicketsSolutionEvent> events(TicketsSolutionFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.events());
  }
}
