/*
 * Supplies NewSuggestCommandHandler objects to Dagger. get() pulls a coroutine dispatcher and a
 * RouteSuggestRepo from the stored providers and hands both to newInstance(), so every get()
 * yields a separate handler.
 */
package ru.torbetra.new_suggest.presentation.model.handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.torbetra.new_suggest.domain.repository.RouteSuggestRepo;

public final class NewSuggestCommandHandler_Factory implements Factory<NewSuggestCommandHandler> {
  /**
   * Provider of the kotlinx.coroutines dispatcher passed to the handler; which dispatcher it
   * yields is decided by whatever binding backs it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RouteSuggestRepo> routeSuggestRepoProvider;

  public NewSuggestCommandHandler_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RouteSuggestRepo> routeSuggestRepoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.routeSuggestRepoProvider = routeSuggestRepoProvider;
  }

  @Override
  public NewSuggestCommandHandler get() {
    // The dispatcher is fetched before the repository. No null check is made, so a provider
    // yielding null passes null straight into the constructor.
    return newInstance(ioDispatcherProvider.get(), routeSuggestRepoProvider.get());
  }

  public static NewSuggestCommandHandler_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RouteSuggestRepo> routeSuggestRepoProvider) {
    return new NewSuggestCommandHandler_Factory(ioDispatcherProvider, routeSuggestRepoProvider);
  }

  public static NewSuggestCommandHandler newInstance(CoroutineDispatcher ioDispatcher,
      RouteSuggestRepo routeSuggestRepo) {
    return new NewSuggestCommandHandler(ioDispatcher, routeSuggestRepo);
  }
}
