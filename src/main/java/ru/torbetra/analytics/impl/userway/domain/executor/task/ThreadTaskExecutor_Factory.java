/*
 * Dagger factory that builds a ThreadTaskExecutor from an ExecutorService provider, asking that
 * provider again on every get call.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class ThreadTaskExecutor_Factory implements Factory<ThreadTaskExecutor> {
  private final Provider<ExecutorService> executorServiceProvider;

  public ThreadTaskExecutor_Factory(Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  /**
   * Each get returns a new ThreadTaskExecutor, so its synchronous-run marker is not shared between
   * instances.
   */
  @Override
  public ThreadTaskExecutor get() {
    return newInstance(executorServiceProvider.get());
  }

  public static ThreadTaskExecutor_Factory create(
      Provider<ExecutorService> executorServiceProvider) {
    return new ThreadTaskExecutor_Factory(executorServiceProvider);
  }

  /**
   * Direct construction for callers that already hold the ExecutorService, with no provider
   * lookup.
   */
  public static ThreadTaskExecutor newInstance(ExecutorService executorService) {
    return new ThreadTaskExecutor(executorService);
  }
}
