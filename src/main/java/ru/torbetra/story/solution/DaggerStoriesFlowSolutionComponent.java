/*
 * Builds and holds the object graph for the stories feature from a single
 * StoriesSolutionDependencies value passed through the Builder. The constructor wires providers in
 * two passes, initialize then initialize2, but creates no feature objects itself. Each object is
 * made on the first get() of its provider, which pulls its own inputs through the chain. Providers
 * wrapped in DoubleCheck keep their first result, so the database, API clients, mappers,
 * repositories and feed use case are each shared within one component. The Get*Provider wrappers
 * read the external dependency again on every call.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics_Factory;
import ru.torbetra.story.data.CdpGatewayApi;
import ru.torbetra.story.data.CdpRepositoryImpl;
import ru.torbetra.story.data.CdpRepositoryImpl_Factory;
import ru.torbetra.story.data.FeedShownStorage;
import ru.torbetra.story.data.FeedShownStorage_Factory;
import ru.torbetra.story.data.StoriesApi;
import ru.torbetra.story.data.StoriesMetaStorage;
import ru.torbetra.story.data.StoriesMetaStorage_Factory;
import ru.torbetra.story.data.StoriesRepositoryImpl;
import ru.torbetra.story.data.StoriesRepositoryImpl_Factory;
import ru.torbetra.story.data.database.StoriesDatabase;
import ru.torbetra.story.data.database.dao.FeedMetaDao;
import ru.torbetra.story.data.database.dao.StoriesMetaDao;
import ru.torbetra.story.data.mapper.AdvertisingDataMapper;
import ru.torbetra.story.data.mapper.AdvertisingDataMapper_Factory;
import ru.torbetra.story.data.mapper.ButtonModelMapper;
import ru.torbetra.story.data.mapper.ButtonModelMapper_Factory;
import ru.torbetra.story.data.mapper.FeedErrorMapper;
import ru.torbetra.story.data.mapper.FeedErrorMapper_Factory;
import ru.torbetra.story.data.mapper.FeedbackMapper;
import ru.torbetra.story.data.mapper.FeedbackMapper_Factory;
import ru.torbetra.story.data.mapper.SlotModelMapper;
import ru.torbetra.story.data.mapper.SlotModelMapper_Factory;
import ru.torbetra.story.data.mapper.StoryMapper;
import ru.torbetra.story.data.mapper.StoryMapper_Factory;
import ru.torbetra.story.data.mapper.StoryPreviewMapper;
import ru.torbetra.story.data.mapper.StoryPreviewMapper_Factory;
import ru.torbetra.story.data.mapper.StorySlideMapper;
import ru.torbetra.story.data.mapper.StorySlideMapper_Factory;
import ru.torbetra.story.domain.repo.CdpRepository;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCaseImpl;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCaseImpl_Factory;
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies;
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies;
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies_Factory;
import ru.torbetra.story.utils.VpnChecker;
import ru.torbetra.story.utils.VpnChecker_Factory;

@SuppressWarnings({
    "unchecked",
    "checkstyle:RedundantModifier"
})
public final class DaggerStoriesFlowSolutionComponent {
  private DaggerStoriesFlowSolutionComponent() {
  }

  // Each call returns a fresh Builder with no value set yet.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until storiesSolutionDependencies(...) is called, and build() will not proceed
     * while it is null.
     */
    private StoriesSolutionDependencies storiesSolutionDependencies;

    private Builder() {
    }

    public Builder storiesSolutionDependencies(
        StoriesSolutionDependencies storiesSolutionDependencies) {
      // A null argument throws NullPointerException here, at the call site, not later during
      // wiring. Calling this again replaces the earlier value.
      this.storiesSolutionDependencies = Preconditions.checkNotNull(storiesSolutionDependencies);
      return this;
    }

    public StoriesFlowSolutionComponent build() {
      // Throws IllegalStateException if the setter was never called. Each build() returns a new
      // component with its own cached instances, so two builds give two separate database and
      // repository objects.
      Preconditions.checkBuilderRequirement(storiesSolutionDependencies, StoriesSolutionDependencies.class);
      return new StoriesFlowSolutionComponentImpl(storiesSolutionDependencies);
    }
  }

  // Holds one Provider field per binding. The fields are assigned once in the constructor and then
  // read by the getters and by the factories that captured them.
  private static final class StoriesFlowSolutionComponentImpl implements StoriesFlowSolutionComponent {
    Provider<AdvertisingDataMapper> advertisingDataMapperProvider;

    Provider<CdpRepository> bindCdpRepositoryProvider;

    Provider<LoadStoriesFeedUseCase> bindSLoadStoriesFeedUseCaseProvider;

    Provider<ButtonModelMapper> buttonModelMapperProvider;

    Provider<CdpRepositoryImpl> cdpRepositoryImplProvider;

    Provider<FeedErrorMapper> feedErrorMapperProvider;

    Provider<FeedShownStorage> feedShownStorageProvider;

    Provider<FeedbackMapper> feedbackMapperProvider;

    Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<Context> getContextProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    Provider<ServerConfig> getServerConfigProvider;

    Provider<ServerTypeProvider> getServerTypeProviderProvider;

    Provider<StoriesSolutionIO> getSolutionIOProvider;

    Provider<LoadStoriesFeedUseCaseImpl> loadStoriesFeedUseCaseImplProvider;

    Provider<CdpGatewayApi> provideCdpGatewayApiProvider;

    Provider<FeedMetaDao> provideFeedMetaDaoProvider;

    Provider<StoriesApi> provideStoriesApiProvider;

    Provider<StoriesDatabase> provideStoriesDatabaseProvider;

    Provider<StoriesMetaDao> provideStoriesMetaDaoProvider;

    Provider<SharedPreferences> provideStoriesPrefsProvider;

    Provider<SlotModelMapper> slotModelMapperProvider;

    Provider<StoriesFeedDependencies> storiesFeedDependenciesProvider;

    Provider<StoriesMetaStorage> storiesMetaStorageProvider;

    Provider<StoriesRepositoryImpl> storiesRepositoryImplProvider;

    Provider<StoriesStandProvider> storiesStandProvider;

    Provider<StoryMapper> storyMapperProvider;

    Provider<StoryPreviewMapper> storyPreviewMapperProvider;

    Provider<StorySlideMapper> storySlideMapperProvider;

    Provider<VpnChecker> vpnCheckerProvider;

    private final StoriesFlowSolutionComponentImpl storiesFlowSolutionComponentImpl = this;

    /**
     * Kept for getStoriesPagerScreenDependencies, which reads several external values straight
     * from it rather than through the Get*Provider fields.
     */
    private final StoriesSolutionDependencies storiesSolutionDependencies;

    StoriesFlowSolutionComponentImpl(
        StoriesSolutionDependencies storiesSolutionDependenciesParam) {
      this.storiesSolutionDependencies = storiesSolutionDependenciesParam;
      // initialize must run before initialize2, because the second pass hands providers assigned
      // in the first (OkHttp client factory, server type, context, feed use case) to new
      // factories. create() captures whatever the field holds at that moment, so reversing the
      // order would capture null.
      initialize(storiesSolutionDependenciesParam);
      initialize2(storiesSolutionDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoriesSolutionDependencies storiesSolutionDependenciesParam) {
      // Order inside this method matters in the same way: every field is assigned before any later
      // factory receives it. The context, prefs, database, DAO and storage chain is lazy, and
      // nothing is opened until something downstream calls get().
      this.getContextProvider = new GetContextProvider(storiesSolutionDependenciesParam);
      // DoubleCheck keeps the first result, so the preferences and everything built from them
      // exist once per component.
      this.provideStoriesPrefsProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesPrefsFactory.create(getContextProvider));
      // The database factory needs the cached preferences provider, which is why the prefs are
      // assigned on the line above.
      this.provideStoriesDatabaseProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesDatabaseFactory.create(getContextProvider, provideStoriesPrefsProvider));
      // Both DAOs, this one and the feed meta DAO below, come from the same cached database
      // instance.
      this.provideStoriesMetaDaoProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesMetaDaoFactory.create(provideStoriesDatabaseProvider));
      this.storiesMetaStorageProvider = DoubleCheck.provider(StoriesMetaStorage_Factory.create(provideStoriesMetaDaoProvider));
      this.provideFeedMetaDaoProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideFeedMetaDaoFactory.create(provideStoriesDatabaseProvider));
      // FeedShownStorage takes the context provider directly as well as its DAO.
      this.feedShownStorageProvider = DoubleCheck.provider(FeedShownStorage_Factory.create(provideFeedMetaDaoProvider, getContextProvider));
      this.buttonModelMapperProvider = DoubleCheck.provider(ButtonModelMapper_Factory.create());
      this.slotModelMapperProvider = DoubleCheck.provider(SlotModelMapper_Factory.create());
      // The advertising mapper is passed to both the slide mapper and the preview mapper, so both
      // receive the same cached instance.
      this.advertisingDataMapperProvider = DoubleCheck.provider(AdvertisingDataMapper_Factory.create());
      this.storySlideMapperProvider = DoubleCheck.provider(StorySlideMapper_Factory.create(buttonModelMapperProvider, slotModelMapperProvider, advertisingDataMapperProvider));
      this.feedbackMapperProvider = DoubleCheck.provider(FeedbackMapper_Factory.create());
      // The story mapper sits on top of the slide mapper, which in turn needs the button, slot and
      // advertising mappers assigned above.
      this.storyMapperProvider = DoubleCheck.provider(StoryMapper_Factory.create(storySlideMapperProvider, feedbackMapperProvider));
      this.feedErrorMapperProvider = DoubleCheck.provider(FeedErrorMapper_Factory.create());
      this.storyPreviewMapperProvider = DoubleCheck.provider(StoryPreviewMapper_Factory.create(advertisingDataMapperProvider));
      // These wrappers are not cached, so each get() asks the external dependencies again.
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(storiesSolutionDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(storiesSolutionDependenciesParam);
      // Cached, so the StoriesApi factory below always receives the same StoriesStandProvider
      // instance.
      this.storiesStandProvider = DoubleCheck.provider(StoriesStandProvider_Factory.create(getServerConfigProvider));
      this.provideStoriesApiProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesApiFactory.create(getOkHttpClientFactoryProvider, storiesStandProvider));
      // Left unscoped, so each get() creates a new VpnChecker. Its only consumer here is the
      // cached repository, which asks once.
      this.vpnCheckerProvider = VpnChecker_Factory.create(getContextProvider);
      // The telemetry analytics factory is passed inline and not cached, so its instance is made
      // only when the repository itself is created, once per component.
      this.storiesRepositoryImplProvider = DoubleCheck.provider(StoriesRepositoryImpl_Factory.create(storiesMetaStorageProvider, feedShownStorageProvider, storyMapperProvider, feedErrorMapperProvider, storyPreviewMapperProvider, StoriesTelemetryAnalytics_Factory.create(), provideStoriesApiProvider, vpnCheckerProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(storiesSolutionDependenciesParam);
      // The raw (Provider) cast lets the implementation-typed repository provider fill the
      // interface-typed parameter, and the unchecked warning is suppressed on this method. This
      // impl provider is unscoped and would build a new use case on each get().
      this.loadStoriesFeedUseCaseImplProvider = LoadStoriesFeedUseCaseImpl_Factory.create((Provider) storiesRepositoryImplProvider, getAbCampaignsManagerProvider);
      // Binding the interface to the impl through DoubleCheck is what makes the feed use case one
      // shared instance. The feed dependencies and the pager screen dependencies both read this
      // field.
      this.bindSLoadStoriesFeedUseCaseProvider = DoubleCheck.provider((Provider) loadStoriesFeedUseCaseImplProvider);
      // Assigned here but consumed only in initialize2, by the CDP gateway factory.
      this.getServerTypeProviderProvider = new GetServerTypeProviderProvider(storiesSolutionDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(
        final StoriesSolutionDependencies storiesSolutionDependenciesParam) {
      // Reuses the OkHttp factory provider from the first pass. It receives the server type
      // provider rather than the stand provider used for StoriesApi.
      this.provideCdpGatewayApiProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideCdpGatewayApiFactory.create(getOkHttpClientFactoryProvider, getServerTypeProviderProvider));
      this.cdpRepositoryImplProvider = CdpRepositoryImpl_Factory.create(provideCdpGatewayApiProvider);
      // Same pattern as the feed use case: an unscoped impl provider made single by the cached
      // binding. The pager screen getter is its only reader.
      this.bindCdpRepositoryProvider = DoubleCheck.provider((Provider) cdpRepositoryImplProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(storiesSolutionDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(storiesSolutionDependenciesParam);
      this.getSolutionIOProvider = new GetSolutionIOProvider(storiesSolutionDependenciesParam);
      // Cached, so getStoriesFeedDependencies returns the same object on every call. Its inputs
      // include the shared feed use case.
      this.storiesFeedDependenciesProvider = DoubleCheck.provider(StoriesFeedDependencies_Factory.create(getAnalyticsProvider, getDispatchersProvider, getContextProvider, getSolutionIOProvider, bindSLoadStoriesFeedUseCaseProvider));
    }

    @Override
    public StoriesFeedDependencies getStoriesFeedDependencies() {
      // The first call triggers the whole lazy chain: feed dependencies, use case, repository,
      // storages, DAOs, database, prefs and context, plus the stories API client.
      return storiesFeedDependenciesProvider.get();
    }

    @Override
    public StoriesPagerScreenDependencies getStoriesPagerScreenDependencies() {
      // Unlike the feed getter, this builds a new StoriesPagerScreenDependencies on every call.
      // The repository, feed use case and CDP repository inside it are the component's cached
      // instances, so this repository is the same object the use case holds. The external values
      // are read fresh from storiesSolutionDependencies each time, and a null among them throws
      // NullPointerException.
      return new StoriesPagerScreenDependencies(Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getDispatchersProvider()), storiesRepositoryImplProvider.get(), bindSLoadStoriesFeedUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getSolutionIO()), Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getAbCampaignsManager()), Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getContext()), bindCdpRepositoryProvider.get());
    }

    /**
     * Each Get*Provider adapts one getter of StoriesSolutionDependencies to Provider without
     * caching. Every get() calls the getter again and throws NullPointerException if it returns
     * null.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetServerTypeProviderProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getServerTypeProvider());
      }
    }

    /**
     * Read by the use case impl factory, while the pager getter calls the same dependency getter
     * directly.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetAbCampaignsManagerProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getAbCampaignsManager());
      }
    }

    /**
     * Read only when the cached stand provider is created, so once per component.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetServerConfigProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getServerConfig());
      }
    }

    /**
     * Requested by the prefs, database, feed storage, VPN checker and feed dependencies factories,
     * each time one of them creates its object.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetContextProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getContext());
      }
    }

    /**
     * Read only by the cached feed dependencies factory, so in effect once per component. The
     * pager getter bypasses it.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetAnalyticsProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Shared by the StoriesApi and CDP gateway factories, each of which is cached in the
     * component.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetOkHttpClientFactoryProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Like the analytics wrapper, consumed only by the cached feed dependencies factory.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetDispatchersProviderProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getDispatchersProvider());
      }
    }

    /**
     * Consumed only by the cached feed dependencies factory, while the pager getter reads
     * getSolutionIO() itself.
     */
    private static final class GetSolutionIOProvider implements Provider<StoriesSolutionIO> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetSolutionIOProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public StoriesSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getSolutionIO());
      }
    }
  }
}
