/*
 * Supplies an ExecutorService to Dagger by calling the module's companion method; the factory
 * holds no state, so one shared instance serves every caller.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class UtilsModule_Companion_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideExecutorService();
  }

  public static UtilsModule_Companion_ProvideExecutorServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideExecutorService() {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so callers never
    // receive a null executor.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideExecutorService());
  }

  private static final class InstanceHolder {
    static final UtilsModule_Companion_ProvideExecutorServiceFactory INSTANCE = new UtilsModule_Companion_ProvideExecutorServiceFactory();
  }
}
