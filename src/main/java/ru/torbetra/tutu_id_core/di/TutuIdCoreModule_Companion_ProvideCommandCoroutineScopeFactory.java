/*
 * Supplies a CoroutineScope by passing a DispatchersProvider to the companion
 * provideCommandCoroutineScope method of TutuIdCoreModule. create() captures the dispatchers
 * provider, and get() resolves it and forwards it. The static method lets callers that already
 * hold dispatchers skip the Provider.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatchers are resolved and the module is called on every get(), and nothing here
    // reuses an earlier scope. Callers needing one shared scope must wrap this factory in a
    // caching provider.
    return provideCommandCoroutineScope(dispatchersProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope provideCommandCoroutineScope(DispatchersProvider dispatchersProvider) {
    // A null scope from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideCommandCoroutineScope(dispatchersProvider));
  }
}
