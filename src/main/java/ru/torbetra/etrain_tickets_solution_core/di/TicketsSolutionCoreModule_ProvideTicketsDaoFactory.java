/*
 * Obtains the TicketsDao from TicketsSolutionCoreModule.provideTicketsDao, passing an Android
 * Context taken from its provider.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao;

public final class TicketsSolutionCoreModule_ProvideTicketsDaoFactory implements Factory<TicketsDao> {
  private final TicketsSolutionCoreModule module;

  private final Provider<Context> contextProvider;

  public TicketsSolutionCoreModule_ProvideTicketsDaoFactory(TicketsSolutionCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketsDao get() {
    // The Context is resolved only at call time, so building the factory does not need a Context
    // yet, and each get calls the module again.
    return provideTicketsDao(module, contextProvider.get());
  }

  public static TicketsSolutionCoreModule_ProvideTicketsDaoFactory create(
      TicketsSolutionCoreModule module, Provider<Context> contextProvider) {
    return new TicketsSolutionCoreModule_ProvideTicketsDaoFactory(module, contextProvider);
  }

  public static TicketsDao provideTicketsDao(TicketsSolutionCoreModule instance, Context context) {
    // A null DAO from the module becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsDao(context));
  }
}
