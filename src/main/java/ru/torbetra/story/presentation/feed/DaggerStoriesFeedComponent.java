/*
 * Builds the object graph for the stories feed screen from a StoriesFeedConfig and a
 * StoriesFeedDependencies that the caller supplies. factory() returns a Factory whose create
 * checks both inputs and builds a StoriesFeedComponentImpl, and that component wires a chain of
 * Dagger providers once in its constructor. The dependency-backed providers read the use case,
 * dispatchers, analytics and IO from StoriesFeedDependencies only when asked. Analytics is wrapped
 * into AppMetrica and UserWay analytics and then combined with the config into
 * StoriesFeedAnalytics. getViewModel pulls the whole chain through a DoubleCheck, so each
 * component yields one view model.
 */
package ru.torbetra.story.presentation.feed;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesFeedAnalytics;
import ru.torbetra.story.analytics.StoriesFeedAnalytics_Factory;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics_Factory;
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics_Factory;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics_Factory;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies;
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel;
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel_Factory;
import ru.torbetra.story.solution.StoriesFeedConfig;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class DaggerStoriesFeedComponent {
  private DaggerStoriesFeedComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each create call on it gives a separate
   * component with its own view model cache.
   */
  public static StoriesFeedComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StoriesFeedComponent.Factory {
    @Override
    public StoriesFeedComponent create(StoriesFeedConfig config,
        StoriesFeedDependencies storiesFeedDependencies) {
      // Both inputs are checked up front, so a null fails here with a NullPointerException instead
      // of later, when a provider is first used.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(storiesFeedDependencies);
      // The arguments are passed dependencies first and config second, which is the reverse of
      // create's parameter order.
      return new StoriesFeedComponentImpl(storiesFeedDependencies, config);
    }
  }

  /**
   * Every provider field is set once by initialize and then read by every getViewModel call on
   * this instance.
   */
  private static final class StoriesFeedComponentImpl implements StoriesFeedComponent {
    private final StoriesFeedComponentImpl storiesFeedComponentImpl = this;

    Provider<Analytics> getAnalyticsProvider;

    Provider<LoadStoriesFeedUseCase> getLoadStoriesFeedUseCaseProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<StoriesAppMetricaAnalytics> storiesAppMetricaAnalyticsProvider;

    Provider<StoriesUserWayAnalytics> storiesUserWayAnalyticsProvider;

    Provider<StoriesFeedConfig> configProvider;

    Provider<StoriesFeedAnalytics> storiesFeedAnalyticsProvider;

    Provider<StoriesSolutionIO> getIoProvider;

    Provider<StoriesFeedViewModel> storiesFeedViewModelProvider;

    StoriesFeedComponentImpl(StoriesFeedDependencies storiesFeedDependenciesParam,
        StoriesFeedConfig configParam) {

      initialize(storiesFeedDependenciesParam, configParam);

    }

    /**
     * Assignment order matters because each factory captures the provider held in a field at the
     * moment the factory is created. getAnalyticsProvider must be set before the AppMetrica and
     * UserWay factories. Those two and configProvider must be set before
     * StoriesFeedAnalytics_Factory, and all inputs must be set before the view model factory.
     * Moving a line up would pass a null provider into a factory.
     */
    private void initialize(final StoriesFeedDependencies storiesFeedDependenciesParam,
        final StoriesFeedConfig configParam) {
      this.getLoadStoriesFeedUseCaseProvider = new GetLoadStoriesFeedUseCaseProvider(storiesFeedDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProvider(storiesFeedDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(storiesFeedDependenciesParam);
      this.storiesAppMetricaAnalyticsProvider = StoriesAppMetricaAnalytics_Factory.create(getAnalyticsProvider);
      this.storiesUserWayAnalyticsProvider = StoriesUserWayAnalytics_Factory.create(getAnalyticsProvider);
      // Wraps the config as a provider that returns this same instance every time, so the
      // analytics and the view model share it.
      this.configProvider = InstanceFactory.create(configParam);
      // This provider is not wrapped in DoubleCheck, so nothing here caches the feed analytics. It
      // is only asked for when the view model below is built.
      this.storiesFeedAnalyticsProvider = StoriesFeedAnalytics_Factory.create(storiesAppMetricaAnalyticsProvider, storiesUserWayAnalyticsProvider, configProvider);
      this.getIoProvider = new GetIoProvider(storiesFeedDependenciesParam);
      // DoubleCheck memoizes the factory: the first get builds the view model, and later calls,
      // including calls from other threads, return that same instance. The telemetry factory takes
      // no inputs from this component.
      this.storiesFeedViewModelProvider = DoubleCheck.provider(StoriesFeedViewModel_Factory.create(getLoadStoriesFeedUseCaseProvider, getDispatchersProvider, storiesFeedAnalyticsProvider, StoriesTelemetryAnalytics_Factory.create(), getIoProvider, configProvider));
    }

    @Override
    public StoriesFeedViewModel getViewModel() {
      // The first call reads the four dependencies and builds the analytics chain. If
      // StoriesFeedDependencies returns null for any of them, the error surfaces here as a
      // NullPointerException.
      return storiesFeedViewModelProvider.get();
    }

    /**
     * Each Get*Provider keeps only the dependencies object and calls its getter on every get, so
     * values are read lazily rather than captured at construction. checkNotNullFromComponent
     * throws a NullPointerException if a getter returns null.
     */
    private static final class GetLoadStoriesFeedUseCaseProvider implements Provider<LoadStoriesFeedUseCase> {
      private final StoriesFeedDependencies storiesFeedDependencies;

      GetLoadStoriesFeedUseCaseProvider(StoriesFeedDependencies storiesFeedDependencies) {
        this.storiesFeedDependencies = storiesFeedDependencies;
      }

      @Override
      public LoadStoriesFeedUseCase get() {
        return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getLoadStoriesFeedUseCase());
      }
    }

    private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
      private final StoriesFeedDependencies storiesFeedDependencies;

      GetDispatchersProvider(StoriesFeedDependencies storiesFeedDependencies) {
        this.storiesFeedDependencies = storiesFeedDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getDispatchers());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final StoriesFeedDependencies storiesFeedDependencies;

      GetAnalyticsProvider(StoriesFeedDependencies storiesFeedDependencies) {
        this.storiesFeedDependencies = storiesFeedDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getAnalytics());
      }
    }

    private static final class GetIoProvider implements Provider<StoriesSolutionIO> {
      private final StoriesFeedDependencies storiesFeedDependencies;

      GetIoProvider(StoriesFeedDependencies storiesFeedDependencies) {
        this.storiesFeedDependencies = storiesFeedDependencies;
      }

      @Override
      public StoriesSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getIo());
      }
    }
  }
}
