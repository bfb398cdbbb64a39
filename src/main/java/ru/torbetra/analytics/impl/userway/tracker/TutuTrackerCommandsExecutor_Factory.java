/*
 * Builds TutuTrackerCommandsExecutor objects for dependency injection: get pulls a
 * MetricaContextRepository from the stored provider and passes it to newInstance, so each call
 * constructs a new executor. Whether executors share one repository depends on that provider.
 */
package ru.torbetra.analytics.impl.userway.tracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository;

public final class TutuTrackerCommandsExecutor_Factory implements Factory<TutuTrackerCommandsExecutor> {
  /**
   * Read only when get runs, not when this factory is built.
   */
  private final Provider<MetricaContextRepository> contextRepositoryProvider;

  public TutuTrackerCommandsExecutor_Factory(
      Provider<MetricaContextRepository> contextRepositoryProvider) {
    this.contextRepositoryProvider = contextRepositoryProvider;
  }

  public static TutuTrackerCommandsExecutor_Factory create(Provider<MetricaContextRepository> contextRepositoryProvider) {
    return new TutuTrackerCommandsExecutor_Factory(contextRepositoryProvider);
  }

  /**
   * The one construction path, used both by get and by callers that already hold a repository.
   */
  public static TutuTrackerCommandsExecutor newInstance(
      MetricaContextRepository contextRepository) {
    return new TutuTrackerCommandsExecutor(contextRepository);
  }

  @Override
  public TutuTrackerCommandsExecutor get() {
    return newInstance(contextRepositoryProvider.get());
  }
}
