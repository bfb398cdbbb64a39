/*
 * Builds TicketActivationInteractorImpl objects, each given the RemoteTicketsRepo that the stored
 * provider yields when get is called.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;

public final class TicketActivationInteractorImpl_Factory implements Factory<TicketActivationInteractorImpl> {
  private final Provider<RemoteTicketsRepo> remoteTicketsRepoProvider;

  public TicketActivationInteractorImpl_Factory(
      Provider<RemoteTicketsRepo> remoteTicketsRepoProvider) {
    this.remoteTicketsRepoProvider = remoteTicketsRepoProvider;
  }

  @Override
  public TicketActivationInteractorImpl get() {
    // The constructor only stores the provider; the repo is resolved here, once per call, so each
    // new interactor receives whatever the provider returns at that moment, and newInstance passes
    // it on without any null check.
    return newInstance(remoteTicketsRepoProvider.get());
  }

  public static TicketActivationInteractorImpl_Factory create(
      Provider<RemoteTicketsRepo> remoteTicketsRepoProvider) {
    return new TicketActivationInteractorImpl_Factory(remoteTicketsRepoProvider);
  }

  public static TicketActivationInteractorImpl newInstance(
      RemoteTicketsRepo remoteTicketsRepo) {
    return new TicketActivationInteractorImpl(remoteTicketsRepo);
  }
}
