/*
 * Dagger factory that asks WebModule for a feature coroutine scope and rejects a null result with
 * NullPointerException.
 */
package ru.torbetra.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.web.FeatureCoroutineScope;

public final class WebModule_ProvideFeatureCoroutineScopeFactory implements Factory<FeatureCoroutineScope> {
  @Override
  public FeatureCoroutineScope get() {
    return provideFeatureCoroutineScope();
  }

  /**
   * One shared factory instance, created lazily by the holder class on first call. The factory has
   * no state, and each get() asks the module again.
   */
  public static WebModule_ProvideFeatureCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureCoroutineScope provideFeatureCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideFeatureCoroutineScope());
  }

  private static final class InstanceHolder {
    static final WebModule_ProvideFeatureCoroutineScopeFactory INSTANCE = new WebModule_ProvideFeatureCoroutineScopeFactory();
  }
}
