/*
 * Builds TicketsListInteractorImpl objects from four dependencies: a remote repo, a local repo, a
 * list builder and a list sorter. The factory keeps a provider for each, and every get() resolves
 * all four and passes them to newInstance, which calls the constructor. No instance is cached
 * here, so each get() yields a new interactor.
 */
package ru.torbetra.etrain_tickets_solution.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.domain.TicketListBuilder;
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorter;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsListInteractorImpl_Factory implements Factory<TicketsListInteractorImpl> {
  private final Provider<RemoteTicketsRepo> remoteTicketsRepoProvider;

  private final Provider<LocalTicketsRepo> ticketsRepoProvider;

  private final Provider<TicketListBuilder> ticketListBuilderProvider;

  private final Provider<TicketListSorter> ticketListSorterProvider;

  // Providers are stored as given and not called yet, so their objects are made only when get()
  // runs.
  public TicketsListInteractorImpl_Factory(
      Provider<RemoteTicketsRepo> remoteTicketsRepoProvider,
      Provider<LocalTicketsRepo> ticketsRepoProvider,
      Provider<TicketListBuilder> ticketListBuilderProvider,
      Provider<TicketListSorter> ticketListSorterProvider) {
    this.remoteTicketsRepoProvider = remoteTicketsRepoProvider;
    this.ticketsRepoProvider = ticketsRepoProvider;
    this.ticketListBuilderProvider = ticketListBuilderProvider;
    this.ticketListSorterProvider = ticketListSorterProvider;
  }

  // The arguments follow the constructor order: remote repo, local repo (held in
  // ticketsRepoProvider), builder, then sorter.
  @Override
  public TicketsListInteractorImpl get() {
    return newInstance(remoteTicketsRepoProvider.get(), ticketsRepoProvider.get(), ticketListBuilderProvider.get(), ticketListSorterProvider.get());
  }

  public static TicketsListInteractorImpl_Factory create(
      Provider<RemoteTicketsRepo> remoteTicketsRepoProvider,
      Provider<LocalTicketsRepo> ticketsRepoProvider,
      Provider<TicketListBuilder> ticketListBuilderProvider,
      Provider<TicketListSorter> ticketListSorterProvider) {
    return new TicketsListInteractorImpl_Factory(remoteTicketsRepoProvider, ticketsRepoProvider, ticketListBuilderProvider, ticketListSorterProvider);
  }

  // Lets a caller that already has the four objects create an interactor without going through
  // providers.
  public static TicketsListInteractorImpl newInstance(RemoteTicketsRepo remoteTicketsRepo,
      LocalTicketsRepo ticketsRepo, TicketListBuilder ticketListBuilder,
      TicketListSorter ticketListSorter) {
    return new TicketsListInteractorImpl(remoteTicketsRepo, ticketsRepo, ticketListBuilder, ticketListSorter);
  }
}
