/*
 * Constructs TutuTrackerImpl by joining arguments known only at run time (the analytics config and
 * the page-id and auth-token listeners) with four injected dependencies: the online analytics
 * interactor, a mapper from TutuAnalyticConfig to Configuration, the context repository and the
 * commands executor. get reads each provider and hands everything to newInstance, which fixes the
 * constructor argument order. It does not implement Factory, because the tracker cannot be built
 * without the runtime arguments. TutuTrackerFactory_Impl is the caller of get.
 */
package ru.torbetra.analytics.impl.userway.tracker;

import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository;

public final class TutuTrackerImpl_Factory {
  private final Provider<OnlineAnalyticsInteractor> interactorProvider;

  /**
   * Supplies the conversion from the caller's TutuAnalyticConfig into a Configuration; a mapper is
   * fetched for every tracker built.
   */
  private final Provider<Mapper<TutuAnalyticConfig, Configuration>> mapperProvider;

  private final Provider<MetricaContextRepository> contextRepositoryProvider;

  /**
   * Each tracker receives its own fetch from this provider, so one executor is shared only if the
   * provider caches it.
   */
  private final Provider<TutuTrackerCommandsExecutor> commandsExecutorProvider;

  public TutuTrackerImpl_Factory(Provider<OnlineAnalyticsInteractor> interactorProvider,
      Provider<Mapper<TutuAnalyticConfig, Configuration>> mapperProvider,
      Provider<MetricaContextRepository> contextRepositoryProvider,
      Provider<TutuTrackerCommandsExecutor> commandsExecutorProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.contextRepositoryProvider = contextRepositoryProvider;
    this.commandsExecutorProvider = commandsExecutorProvider;
  }

  public static TutuTrackerImpl_Factory create(Provider<OnlineAnalyticsInteractor> interactorProvider,
      Provider<Mapper<TutuAnalyticConfig, Configuration>> mapperProvider,
      Provider<MetricaContextRepository> contextRepositoryProvider,
      Provider<TutuTrackerCommandsExecutor> commandsExecutorProvider) {
    return new TutuTrackerImpl_Factory(interactorProvider, mapperProvider, contextRepositoryProvider, commandsExecutorProvider);
  }

  /**
   * Argument order must match the TutuTrackerImpl constructor: runtime arguments first, then the
   * interactor, mapper, repository and executor.
   */
  public static TutuTrackerImpl newInstance(TutuAnalyticConfig config,
      TutuTracker.PageIdRequestListener pageIdRequestListener,
      TutuTracker.AuthTokenRequestListener authTokenRequestListener,
      OnlineAnalyticsInteractor interactor, Mapper<TutuAnalyticConfig, Configuration> mapper,
      MetricaContextRepository contextRepository,
      TutuTrackerCommandsExecutor commandsExecutor) {
    return new TutuTrackerImpl(config, pageIdRequestListener, authTokenRequestListener, interactor, mapper, contextRepository, commandsExecutor);
  }

  public TutuTrackerImpl get(TutuAnalyticConfig config,
      TutuTracker.PageIdRequestListener pageIdRequestListener,
      TutuTracker.AuthTokenRequestListener authTokenRequestListener) {
    // All four providers are read at call time, so two trackers share an interactor, mapper,
    // repository or executor only when that provider returns a cached instance.
    return newInstance(config, pageIdRequestListener, authTokenRequestListener, interactorProvider.get(), mapperProvider.get(), contextRepositoryProvider.get(), commandsExecutorProvider.get());
  }
}
