/*
 * Builds the CoroutineScope binding from a DispatchersProvider by delegating to
 * UtilsModule.Companion.provideCoroutineScope and rejecting a null result. Without the DoubleCheck
 * wrapper the component applies, each get() would create a separate scope, so work launched
 * through different consumers would not share one.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings("unused")
public final class UtilsModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public UtilsModule_Companion_ProvideCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // Resolves the dispatchers on each call and asks the module for a scope built from them.
    return provideCoroutineScope(dispatchersProvider.get());
  }

  public static UtilsModule_Companion_ProvideCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UtilsModule_Companion_ProvideCoroutineScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope provideCoroutineScope(DispatchersProvider dispatchers) {
    // A null scope from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideCoroutineScope(dispatchers));
  }
}
