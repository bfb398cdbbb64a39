/*
 * Assembles TransportSelectionCommandHandler objects from a DispatchersProvider and a
 * TransportSelectionRepository. Nothing is resolved at construction. get() pulls the dispatchers
 * first and the repository second, then passes both to newInstance, which builds a new handler
 * each time.
 */
package ru.torbetra.transport_selection.presentation.handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.transport_selection.domain.TransportSelectionRepository;

public final class TransportSelectionCommandHandler_Factory implements Factory<TransportSelectionCommandHandler> {
  /**
   * Despite its name, this field provides a DispatchersProvider, so a single get() on it yields a
   * whole DispatchersProvider instance.
   */
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<TransportSelectionRepository> transportSelectionRepositoryProvider;

  public TransportSelectionCommandHandler_Factory(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<TransportSelectionRepository> transportSelectionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.transportSelectionRepositoryProvider = transportSelectionRepositoryProvider;
  }

  @Override
  public TransportSelectionCommandHandler get() {
    return newInstance(dispatcherProvider.get(), transportSelectionRepositoryProvider.get());
  }

  public static TransportSelectionCommandHandler_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<TransportSelectionRepository> transportSelectionRepositoryProvider) {
    return new TransportSelectionCommandHandler_Factory(dispatcherProvider, transportSelectionRepositoryProvider);
  }

  public static TransportSelectionCommandHandler newInstance(DispatchersProvider dispatcherProvider,
      TransportSelectionRepository transportSelectionRepository) {
    // The argument order must match the handler constructor: dispatchers first, repository second.
    return new TransportSelectionCommandHandler(dispatcherProvider, transportSelectionRepository);
  }
}
