/*
 * Provides the FeatureCoroutineScope from BduiModule.Companion.provideFeatureCoroutineScope, which
 * takes no dependencies, so one stateless factory instance serves every caller.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.utils.FeatureCoroutineScope;

public final class BduiModule_Companion_ProvideFeatureCoroutineScopeFactory implements Factory<FeatureCoroutineScope> {
  @Override
  public FeatureCoroutineScope get() {
    return provideFeatureCoroutineScope();
  }

  public static BduiModule_Companion_ProvideFeatureCoroutineScopeFactory create() {
    // Returns the shared holder instance instead of allocating a new one, because the factory has
    // no fields.
    return InstanceHolder.INSTANCE;
  }

  public static FeatureCoroutineScope provideFeatureCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideFeatureCoroutineScope());
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created once and
   * only when create is first called.
   */
  private static final class InstanceHolder {
    static final BduiModule_Companion_ProvideFeatureCoroutineScopeFactory INSTANCE = new BduiModule_Companion_ProvideFeatureCoroutineScopeFactory();
  }
}
