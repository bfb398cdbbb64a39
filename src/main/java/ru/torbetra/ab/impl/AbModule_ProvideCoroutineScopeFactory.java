/*
 * Supplies a CoroutineScope by fetching a DispatchersProvider and passing it to the module's
 * provideCoroutineScope. create only wraps the given provider, and nothing is cached here. A
 * caller that wants one shared scope must wrap this factory itself, as the component does with
 * DoubleCheck.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AbModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public AbModule_ProvideCoroutineScopeFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(dispatchersProvider.get());
  }

  public static AbModule_ProvideCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AbModule_ProvideCoroutineScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope provideCoroutineScope(DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideCoroutineScope(dispatchersProvider));
  }
}
