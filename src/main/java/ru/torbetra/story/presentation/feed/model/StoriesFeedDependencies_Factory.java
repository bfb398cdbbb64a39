/*
 * Creates StoriesFeedDependencies instances from five providers: analytics, dispatchers, an
 * Android Context, stories IO and the feed-loading use case. The constructor or create stores the
 * providers. get resolves all five and passes the values to newInstance, which calls the
 * StoriesFeedDependencies constructor directly. Nothing is cached, so each get yields a new
 * instance built from whatever the providers return at that moment.
 */
package ru.torbetra.story.presentation.feed.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesFeedDependencies_Factory implements Factory<StoriesFeedDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StoriesSolutionIO> ioProvider;

  private final Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider;

  public StoriesFeedDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Context> contextProvider,
      Provider<StoriesSolutionIO> ioProvider,
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.ioProvider = ioProvider;
    this.loadStoriesFeedUseCaseProvider = loadStoriesFeedUseCaseProvider;
  }

  /**
   * Calls each provider once per invocation, in constructor-parameter order. If one provider
   * throws, the later providers are not called and no instance is made.
   */
  @Override
  public StoriesFeedDependencies get() {
    return newInstance(analyticsProvider.get(), dispatchersProvider.get(), contextProvider.get(), ioProvider.get(), loadStoriesFeedUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static StoriesFeedDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Context> contextProvider, Provider<StoriesSolutionIO> ioProvider,
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider) {
    return new StoriesFeedDependencies_Factory(analyticsProvider, dispatchersProvider, contextProvider, ioProvider, loadStoriesFeedUseCaseProvider);
  }

  /**
   * Builds directly from values for callers that already hold all five. The argument order must
   * match the StoriesFeedDependencies constructor.
   */
  public static StoriesFeedDependencies newInstance(Analytics analytics,
      DispatchersProvider dispatchers, Context context, StoriesSolutionIO io,
      LoadStoriesFeedUseCase loadStoriesFeedUseCase) {
    return new StoriesFeedDependencies(analytics, dispatchers, context, io, loadStoriesFeedUseCase);
  }
}
