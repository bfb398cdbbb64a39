/*
 * Builds the analytics object graph with Dagger: a Factory checks the supplied
 * TutuMetricaComponentDependencies and constructs TutuMetricaComponentImpl, whose constructor
 * wires every provider field once, through initialize and then initialize2. Values owned by the
 * dependencies object are pulled lazily through small adapter providers. Most internal objects are
 * wrapped in DoubleCheck, so each is built on its first get() and then reused for the life of that
 * component instance. The four public getters are the way out of the graph, and trackers and
 * workers end up sharing the same cached repositories, network client, connection provider and
 * executor.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.torbetra.analytics.impl.AnalyticsFeatureFlagsProvider;
import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor;
import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor_Factory;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.executor.task.ThreadTaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.executor.task.ThreadTaskExecutor_Factory;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl_Factory;
import ru.torbetra.analytics.impl.userway.model.mapper.ConfigurationMapper_Factory;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper_Factory;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository;
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepositoryImpl_Factory;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStoragePreference;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStoragePreference_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.track.DebugTrackDao;
import ru.torbetra.analytics.impl.userway.model.persistence.track.DebugTrackDao_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryRoom;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryRoom_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryTelemetry_Factory;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepositoryRoom;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepositoryRoom_Factory;
import ru.torbetra.analytics.impl.userway.network.executor.OkHttpRequestConsumer;
import ru.torbetra.analytics.impl.userway.network.executor.OkHttpRequestConsumer_Factory;
import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestFormDataMetaProvider_Factory;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder_Factory;
import ru.torbetra.analytics.impl.userway.network.request.builder.OkHttpRequestProducer_Factory;
import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer;
import ru.torbetra.analytics.impl.userway.network.request.builder.TrackArgumentsNetworkFormDataEnricher_Factory;
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo;
import ru.torbetra.analytics.impl.userway.repo.UserWayErrorRepo_Factory;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepoImpl;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepoImpl_Factory;
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerCommandsExecutor;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerCommandsExecutor_Factory;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerFactory;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerFactory_Impl;
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerImpl_Factory;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionFlowProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionFlowProvider_Factory;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider_Factory;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

@SuppressWarnings("unused")
public final class DaggerTutuMetricaComponent {

  /**
   * Not instantiable; factory() is the way to obtain a component.
   */
  private DaggerTutuMetricaComponent() {
  }

  public static TutuMetricaComponent.Factory factory() {
    // Every create() on the returned factory builds an independent graph with its own cached
    // instances, so two components would open two separate MetricaDataBase objects.
    return new Factory();
  }

  private static final class Factory implements TutuMetricaComponent.Factory {
    @Override
    public TutuMetricaComponent create(TutuMetricaComponentDependencies tutuMetricaComponentDependencies) {
      // Fails fast with a NullPointerException on a null dependencies object, instead of failing
      // later inside some provider's get().
      Preconditions.checkNotNull(tutuMetricaComponentDependencies);
      return new TutuMetricaComponentImpl(tutuMetricaComponentDependencies);
    }
  }

  /**
   * Holds one provider per binding; nothing is built in the constructor except the provider chain
   * itself, and real objects appear only when a getter triggers get().
   */
  private static final class TutuMetricaComponentImpl implements TutuMetricaComponent {
    private final TutuMetricaComponentImpl tutuMetricaComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so DebugTrackDao, TrackRepositoryRoom and WorkRepositoryRoom all
     * work against one database instance.
     */
    private Provider<MetricaDataBase> provideMetricaDataBaseProvider;

    /**
     * Unscoped: each get() makes a new DAO, but it is only read while building the cached track
     * repository, so in practice it is created once per component.
     */
    private Provider<DebugTrackDao> debugTrackDaoProvider;

    private Provider<Context> provideContextProvider;

    private Provider<TrackRepositoryRoom> trackRepositoryRoomProvider;

    private Provider<TrackRepository> bindTrackRepositoryProvider;

    private Provider<WorkRepositoryRoom> workRepositoryRoomProvider;

    private Provider<WorkRepository> bindWorkRepositoryProvider;

    private Provider<KeyValueStoragePreference> keyValueStoragePreferenceProvider;

    private Provider<KeyValueStorage> bindKeyValueStorageProvider;

    private Provider<OkHttpRequestConsumer> okHttpRequestConsumerProvider;

    private Provider<RequestConsumer<Response>> bindRequestConsumerProvider;

    private Provider<DataEventRequestNetworkFormDataBuilder> dataEventRequestNetworkFormDataBuilderProvider;

    private Provider<UserWayRepoImpl> userWayRepoImplProvider;

    private Provider<UserWayRepo> bindUserWayRepoProvider;

    private Provider<UserWayErrorRepo> userWayErrorRepoProvider;

    private Provider<NetworkConnectionFlowProvider> networkConnectionFlowProvider;

    private Provider<AnalyticWorkManagerImpl> analyticWorkManagerImplProvider;

    private Provider<AnalyticWorkManager> bindAnalyticWorkManagerProvider;

    private Provider<DeviceInfoProvider> deviceInfoProvider;

    private Provider<ExecutorService> provideExecutorServiceProvider;

    private Provider<ThreadTaskExecutor> threadTaskExecutorProvider;

    private Provider<TaskExecutor> bindTaskExecutorProvider;

    private Provider<Mapper<Track, TrackPersistence>> bindTrackMapperProvider;

    private Provider<OnlineAnalyticsInteractor> onlineAnalyticsInteractorProvider;

    private Provider<Mapper<TutuAnalyticConfig, Configuration>> bindConfigurationMapperProvider;

    private Provider<MetricaContextRepository> bindMetricaContextRepositoryProvider;

    private Provider<TutuTrackerCommandsExecutor> tutuTrackerCommandsExecutorProvider;

    /**
     * Kept as the concrete TutuTrackerImpl_Factory rather than a Provider because
     * TutuTrackerFactory_Impl.createFactoryProvider takes that type.
     */
    private TutuTrackerImpl_Factory tutuTrackerImplProvider;

    private Provider<TutuTrackerFactory> tutuTrackerFactoryProvider;

    /**
     * Retained because getFeatureFlagsProvider reads it directly rather than through a provider
     * field.
     */
    private final TutuMetricaComponentDependencies tutuMetricaComponentDependencies;

    private Provider<Application> getApplicationProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RequestProducer<Request>> bindRequestProducerProvider;

    private Provider<NetworkDataProvider> getNetworkDataProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    TutuMetricaComponentImpl(TutuMetricaComponentDependencies tutuMetricaComponentDependenciesParam) {
      // Assigned before initialization so the field is set whatever initialize does; the adapters
      // receive the parameter itself.
      this.tutuMetricaComponentDependencies = tutuMetricaComponentDependenciesParam;
      initialize(tutuMetricaComponentDependenciesParam);
      // initialize2 must run after initialize: it wraps analyticWorkManagerImplProvider and reads
      // providers such as provideContextProvider and bindTrackRepositoryProvider that only
      // initialize assigns, and swapping the calls would hand null providers to the factories.
      initialize2(tutuMetricaComponentDependenciesParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final TutuMetricaComponentDependencies tutuMetricaComponentDependenciesParam) {
      this.getApplicationProvider = new GetApplicationProvider(tutuMetricaComponentDependenciesParam);
      // Caching the Context here means the Application is fetched from the dependencies once,
      // however many objects need a Context.
      this.provideContextProvider = DoubleCheck.provider(UtilsModule_Companion_ProvideContextFactory.create(getApplicationProvider));
      // Each provider must be assigned before any later line passes it to a factory; factories
      // capture the reference at create() time, so a field assigned afterwards would never be
      // seen.
      this.provideMetricaDataBaseProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideMetricaDataBaseFactory.create(provideContextProvider));
      this.debugTrackDaoProvider = DebugTrackDao_Factory.create(provideMetricaDataBaseProvider);
      this.trackRepositoryRoomProvider = TrackRepositoryRoom_Factory.create(provideMetricaDataBaseProvider, debugTrackDaoProvider, TrackRepositoryTelemetry_Factory.create());
      // The raw cast exposes the TrackRepositoryRoom provider as a Provider of TrackRepository,
      // since generic Provider types are invariant; the unchecked and rawtypes suppressions cover
      // casts like this.
      this.bindTrackRepositoryProvider = DoubleCheck.provider((Provider) trackRepositoryRoomProvider);
      this.workRepositoryRoomProvider = WorkRepositoryRoom_Factory.create(provideMetricaDataBaseProvider);
      this.bindWorkRepositoryProvider = DoubleCheck.provider((Provider) workRepositoryRoomProvider);
      this.keyValueStoragePreferenceProvider = KeyValueStoragePreference_Factory.create(provideContextProvider);
      this.bindKeyValueStorageProvider = DoubleCheck.provider((Provider) keyValueStoragePreferenceProvider);
      this.getServerConfigProvider = new GetServerConfigProvider(tutuMetricaComponentDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(tutuMetricaComponentDependenciesParam);
      // The storage binding is assigned first because the client factory captures it; the client
      // is then built once per component from the supplied OkHttpClientFactory and that storage.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider, bindKeyValueStorageProvider));
      // A single request producer is shared by every consumer built from
      // okHttpRequestConsumerProvider.
      this.bindRequestProducerProvider = DoubleCheck.provider((Provider) OkHttpRequestProducer_Factory.create());
      this.okHttpRequestConsumerProvider = OkHttpRequestConsumer_Factory.create(provideOkHttpClientProvider, bindRequestProducerProvider);
      this.bindRequestConsumerProvider = DoubleCheck.provider((Provider) okHttpRequestConsumerProvider);
      // Unscoped, so each get() builds a new form-data builder with fresh enricher and meta
      // provider, but its only consumer is the cached UserWayRepoImpl, so one builder exists in
      // practice.
      this.dataEventRequestNetworkFormDataBuilderProvider = DataEventRequestNetworkFormDataBuilder_Factory.create(TrackArgumentsNetworkFormDataEnricher_Factory.create(), DataEventRequestFormDataMetaProvider_Factory.create());
      this.userWayRepoImplProvider = UserWayRepoImpl_Factory.create(getServerConfigProvider, bindRequestConsumerProvider, dataEventRequestNetworkFormDataBuilderProvider);
      this.bindUserWayRepoProvider = DoubleCheck.provider((Provider) userWayRepoImplProvider);
      // Receives the OkHttpClientFactory provider rather than the cached OkHttpClient from
      // provideOkHttpClientProvider.
      this.userWayErrorRepoProvider = DoubleCheck.provider(UserWayErrorRepo_Factory.create(getServerConfigProvider, getOkHttpClientFactoryProvider));
      this.getNetworkDataProvider = new GetNetworkDataProviderProvider(tutuMetricaComponentDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuMetricaComponentDependenciesParam);
      // The coroutine scope is derived once from the supplied dispatchers and shared.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(UtilsModule_Companion_ProvideCoroutineScopeFactory.create(getDispatchersProvider));
      // Cached, so the interactor, every WorkerContainer and getConnectionProvider all see the
      // same connection provider instance.
      this.networkConnectionFlowProvider = DoubleCheck.provider(NetworkConnectionFlowProvider_Factory.create(getNetworkDataProvider, provideCoroutineScopeProvider));
      // Left unscoped here and wrapped in DoubleCheck at the start of initialize2.
      this.analyticWorkManagerImplProvider = AnalyticWorkManagerImpl_Factory.create(provideContextProvider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final TutuMetricaComponentDependencies tutuMetricaComponentDependenciesParam) {
      this.bindAnalyticWorkManagerProvider = DoubleCheck.provider((Provider) analyticWorkManagerImplProvider);
      this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoProvider_Factory.create(provideContextProvider));
      // One ExecutorService per component, shared through the cached ThreadTaskExecutor by the
      // interactor and all workers.
      this.provideExecutorServiceProvider = DoubleCheck.provider(UtilsModule_Companion_ProvideExecutorServiceFactory.create());
      this.threadTaskExecutorProvider = ThreadTaskExecutor_Factory.create(provideExecutorServiceProvider);
      this.bindTaskExecutorProvider = DoubleCheck.provider((Provider) threadTaskExecutorProvider);
      this.bindTrackMapperProvider = DoubleCheck.provider((Provider) TrackMapper_Factory.create());
      // The interactor gets nine providers, all of them cached; the raw cast lets the
      // NetworkConnectionFlowProvider provider fill a differently typed parameter.
      this.onlineAnalyticsInteractorProvider = DoubleCheck.provider(OnlineAnalyticsInteractor_Factory.create(bindTrackRepositoryProvider, bindWorkRepositoryProvider, bindKeyValueStorageProvider, bindUserWayRepoProvider, bindTaskExecutorProvider, (Provider) networkConnectionFlowProvider, deviceInfoProvider, bindAnalyticWorkManagerProvider, bindTrackMapperProvider));
      this.bindConfigurationMapperProvider = DoubleCheck.provider((Provider) ConfigurationMapper_Factory.create());
      this.bindMetricaContextRepositoryProvider = DoubleCheck.provider((Provider) MetricaContextRepositoryImpl_Factory.create());
      // Unscoped: every get() creates a new commands executor, though all of them share the one
      // cached MetricaContextRepository.
      this.tutuTrackerCommandsExecutorProvider = TutuTrackerCommandsExecutor_Factory.create(bindMetricaContextRepositoryProvider);
      this.tutuTrackerImplProvider = TutuTrackerImpl_Factory.create(onlineAnalyticsInteractorProvider, bindConfigurationMapperProvider, bindMetricaContextRepositoryProvider, tutuTrackerCommandsExecutorProvider);
      // The tracker factory is built on top of tutuTrackerImplProvider, so trackers it creates
      // draw the cached interactor, mapper and context repository from this component.
      this.tutuTrackerFactoryProvider = TutuTrackerFactory_Impl.createFactoryProvider(tutuTrackerImplProvider);
    }

    @Override
    public TutuTrackerFactory getTrackerFactory() {
      return tutuTrackerFactoryProvider.get();
    }

    @Override
    public WorkerContainer getWorkerContainer() {
      // A new WorkerContainer is made on each call, but all eight arguments come from DoubleCheck
      // providers, so every container holds the same repository, network, manager, device-info and
      // executor instances.
      return new WorkerContainer(bindTrackRepositoryProvider.get(), bindWorkRepositoryProvider.get(), bindUserWayRepoProvider.get(), userWayErrorRepoProvider.get(), networkConnectionFlowProvider.get(), bindAnalyticWorkManagerProvider.get(), deviceInfoProvider.get(), bindTaskExecutorProvider.get());
    }

    @Override
    public ConnectionProvider getConnectionProvider() {
      // Returns the same cached instance that the interactor and WorkerContainer use.
      return networkConnectionFlowProvider.get();
    }

    @Override
    public AnalyticsFeatureFlagsProvider getFeatureFlagsProvider() {
      // Not cached: the dependencies object is asked on every call, and a null answer raises a
      // NullPointerException naming the component method.
      return Preconditions.checkNotNullFromComponent(tutuMetricaComponentDependencies.getFeatureFlagsProvider());
    }

    /**
     * Adapter from the dependencies object to a Provider; it caches nothing, so repeated get()
     * calls ask the dependencies again, and reuse comes only from the DoubleCheck wrappers
     * downstream.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final TutuMetricaComponentDependencies tutuMetricaComponentDependencies;

      GetApplicationProvider(TutuMetricaComponentDependencies tutuMetricaComponentDependencies) {
        this.tutuMetricaComponentDependencies = tutuMetricaComponentDependencies;
      }

      @Override
      public Application get() {
        // Throws a NullPointerException if the dependencies return null, rather than passing null
        // into the graph.
        return Preconditions.checkNotNullFromComponent(tutuMetricaComponentDependencies.getApplication());
      }
    }

    /**
     * Read by both the UserWayRepoImpl and UserWayErrorRepo factories, each of which is cached, so
     * it is consulted at most twice per component.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final TutuMetricaComponentDependencies tutuMetricaComponentDependencies;

      GetServerConfigProvider(TutuMetricaComponentDependencies tutuMetricaComponentDependencies) {
        this.tutuMetricaComponentDependencies = tutuMetricaComponentDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(tutuMetricaComponentDependencies.getServerConfig());
      }
    }

    /**
     * Feeds two consumers: the cached OkHttpClient provider and the error repository.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TutuMetricaComponentDependencies tutuMetricaComponentDependencies;

      GetOkHttpClientFactoryProvider(TutuMetricaComponentDependencies tutuMetricaComponentDependencies) {
        this.tutuMetricaComponentDependencies = tutuMetricaComponentDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(tutuMetricaComponentDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Its only consumer is the cached connection flow provider, so the dependency is read once.
     */
    private static final class GetNetworkDataProviderProvider implements Provider<NetworkDataProvider> {
      private final TutuMetricaComponentDependencies tutuMetricaComponentDependencies;

      GetNetworkDataProviderProvider(TutuMetricaComponentDependencies tutuMetricaComponentDependencies) {
        this.tutuMetricaComponentDependencies = tutuMetricaComponentDependencies;
      }

      @Override
      public NetworkDataProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuMetricaComponentDependencies.getNetworkDataProvider());
      }
    }

    /**
     * Its only consumer is the cached coroutine-scope provider, so the dependency is read once.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TutuMetricaComponentDependencies tutuMetricaComponentDependencies;

      GetDispatchersProviderProvider(TutuMetricaComponentDependencies tutuMetricaComponentDependencies) {
        this.tutuMetricaComponentDependencies = tutuMetricaComponentDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuMetricaComponentDependencies.getDispatchersProvider());
      }
    }
  }
}
