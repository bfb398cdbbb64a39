/*
 * Builds PerformanceMetricsCoroutineScope from a DispatchersProvider provider, constructing a new
 * scope on every get; the metrics component below wraps this factory in DoubleCheck to keep one
 * scope.
 */
package ru.torbetra.performance.impl.metrics.coroutines.scope;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PerformanceMetricsCoroutineScope_Factory implements Factory<PerformanceMetricsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public PerformanceMetricsCoroutineScope_Factory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PerformanceMetricsCoroutineScope get() {
    // Dispatchers are fetched here at each get, not in create, so create can be called before the
    // dispatchers source is ready.
    return newInstance(dispatchersProvider.get());
  }

  public static PerformanceMetricsCoroutineScope_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PerformanceMetricsCoroutineScope_Factory(dispatchersProvider);
  }

  public static PerformanceMetricsCoroutineScope newInstance(DispatchersProvider dispatchersProvider) {
    return new PerformanceMetricsCoroutineScope(dispatchersProvider);
  }
}
