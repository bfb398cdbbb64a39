/*
 * Produces the CoroutineDispatcher by asking the given NewSuggestModule instance to choose one
 * from a DispatchersProvider. get() reads that provider on each call and delegates to the static
 * method. The factory keeps no result, so a caller wanting a single dispatcher must cache it.
 */
package ru.torbetra.new_suggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class NewSuggestModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final NewSuggestModule module;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public NewSuggestModule_ProvideCoroutineDispatcherFactory(NewSuggestModule module,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher(module, dispatchersProvider.get());
  }

  public static NewSuggestModule_ProvideCoroutineDispatcherFactory create(NewSuggestModule module,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new NewSuggestModule_ProvideCoroutineDispatcherFactory(module, dispatchersProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so callers never receive a
   * null dispatcher.
   */
  public static CoroutineDispatcher provideCoroutineDispatcher(NewSuggestModule instance,
      DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcher(dispatchersProvider));
  }
}
