/*
 * Supplies FeatureCoroutineScope objects to Dagger from a CoroutineContext provider. get pulls one
 * context and passes it to newInstance, so every call yields a new scope. newInstance can also
 * build a scope directly from a context already at hand.
 */
package ru.torbetra.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FeatureCoroutineScope_Factory implements Factory<FeatureCoroutineScope> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  public FeatureCoroutineScope_Factory(Provider<CoroutineContext> coroutineContextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FeatureCoroutineScope get() {
    return newInstance(coroutineContextProvider.get());
  }

  public static FeatureCoroutineScope_Factory create(
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FeatureCoroutineScope_Factory(coroutineContextProvider);
  }

  public static FeatureCoroutineScope newInstance(CoroutineContext coroutineContext) {
    return new FeatureCoroutineScope(coroutineContext);
  }
}
