/*
 * Builds the stories feature's object graph from one Dependencies object supplied by the host and
 * exposes two results: the feed-loading use case and the solution IO object. The Builder collects
 * Dependencies, and build() creates the component, whose constructor assigns every provider so
 * that each factory receives providers already set. Most providers are wrapped in DoubleCheck, so
 * each object is created on its first get() and then reused for the life of that component. The
 * context, HTTP client factory, server config and A/B manager are read from Dependencies on every
 * request. The VPN checker and the use-case implementation providers are not cached.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics_Factory;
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
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCaseImpl;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCaseImpl_Factory;
import ru.torbetra.story.utils.VpnChecker;
import ru.torbetra.story.utils.VpnChecker_Factory;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in initialize, where the
 * repository and use-case providers are passed under a broader type than their declared one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStoriesCoreSolutionComponent {
  // Instances are never made directly; the only way to obtain a component is builder().build().
  private DaggerStoriesCoreSolutionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoriesFeatureCore.Dependencies dependencies;

    private Builder() {
    }

    /**
     * A null argument fails right here with a NullPointerException, not later when build() is
     * called.
     */
    public Builder dependencies(StoriesFeatureCore.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if dependencies() was never called. Every call returns a new
     * component with its own set of cached objects, so two builds never share the database or
     * repository.
     */
    public StoriesCoreSolutionComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, StoriesFeatureCore.Dependencies.class);
      return new StoriesCoreSolutionComponentImpl(dependencies);
    }
  }

  private static final class StoriesCoreSolutionComponentImpl implements StoriesCoreSolutionComponent {
    private final StoriesCoreSolutionComponentImpl storiesCoreSolutionComponentImpl = this;

    /**
     * These providers are assigned only in initialize and are never reassigned, so their caches
     * hold for the component's lifetime.
     */
    Provider<Context> getAppContextProvider;

    Provider<SharedPreferences> provideStoriesPrefsProvider;

    Provider<StoriesDatabase> provideStoriesDatabaseProvider;

    Provider<StoriesMetaDao> provideStoriesMetaDaoProvider;

    Provider<StoriesMetaStorage> storiesMetaStorageProvider;

    Provider<FeedMetaDao> provideFeedMetaDaoProvider;

    Provider<FeedShownStorage> feedShownStorageProvider;

    Provider<ButtonModelMapper> buttonModelMapperProvider;

    Provider<SlotModelMapper> slotModelMapperProvider;

    Provider<AdvertisingDataMapper> advertisingDataMapperProvider;

    Provider<StorySlideMapper> storySlideMapperProvider;

    Provider<FeedbackMapper> feedbackMapperProvider;

    Provider<StoryMapper> storyMapperProvider;

    Provider<FeedErrorMapper> feedErrorMapperProvider;

    Provider<StoryPreviewMapper> storyPreviewMapperProvider;

    Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    Provider<ServerConfig> getServerConfigProvider;

    Provider<StoriesStandProvider> storiesStandProvider;

    Provider<StoriesApi> provideStoriesApiProvider;

    Provider<VpnChecker> vpnCheckerProvider;

    Provider<StoriesRepositoryImpl> storiesRepositoryImplProvider;

    Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    Provider<LoadStoriesFeedUseCaseImpl> loadStoriesFeedUseCaseImplProvider;

    Provider<LoadStoriesFeedUseCase> bindSLoadStoriesFeedUseCaseProvider;

    Provider<StoriesSolutionIO> provideStoriesSolutionIOProvider;

    /**
     * All wiring happens eagerly here, but no object is created until one of the two accessor
     * methods calls get().
     */
    StoriesCoreSolutionComponentImpl(StoriesFeatureCore.Dependencies dependenciesParam) {

      initialize(dependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoriesFeatureCore.Dependencies dependenciesParam) {
      this.getAppContextProvider = new GetAppContextProvider(dependenciesParam);
      // Once DoubleCheck wraps a provider, repeated get() calls return one instance. For example,
      // the database and the feed storage both ask for preferences and context, but preferences
      // are built only once.
      this.provideStoriesPrefsProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesPrefsFactory.create(getAppContextProvider));
      // The database needs both the context and the preferences, so it is built after them. Both
      // DAO providers below derive from this single database instance.
      this.provideStoriesDatabaseProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesDatabaseFactory.create(getAppContextProvider, provideStoriesPrefsProvider));
      this.provideStoriesMetaDaoProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesMetaDaoFactory.create(provideStoriesDatabaseProvider));
      this.storiesMetaStorageProvider = DoubleCheck.provider(StoriesMetaStorage_Factory.create(provideStoriesMetaDaoProvider));
      this.provideFeedMetaDaoProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideFeedMetaDaoFactory.create(provideStoriesDatabaseProvider));
      this.feedShownStorageProvider = DoubleCheck.provider(FeedShownStorage_Factory.create(provideFeedMetaDaoProvider, getAppContextProvider));
      this.buttonModelMapperProvider = DoubleCheck.provider(ButtonModelMapper_Factory.create());
      this.slotModelMapperProvider = DoubleCheck.provider(SlotModelMapper_Factory.create());
      this.advertisingDataMapperProvider = DoubleCheck.provider(AdvertisingDataMapper_Factory.create());
      this.storySlideMapperProvider = DoubleCheck.provider(StorySlideMapper_Factory.create(buttonModelMapperProvider, slotModelMapperProvider, advertisingDataMapperProvider));
      this.feedbackMapperProvider = DoubleCheck.provider(FeedbackMapper_Factory.create());
      this.storyMapperProvider = DoubleCheck.provider(StoryMapper_Factory.create(storySlideMapperProvider, feedbackMapperProvider));
      this.feedErrorMapperProvider = DoubleCheck.provider(FeedErrorMapper_Factory.create());
      this.storyPreviewMapperProvider = DoubleCheck.provider(StoryPreviewMapper_Factory.create(advertisingDataMapperProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(dependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(dependenciesParam);
      // The stand provider reads the server config it is given. The API provider after it depends
      // on this stand provider, so it is wired next.
      this.storiesStandProvider = DoubleCheck.provider(StoriesStandProvider_Factory.create(getServerConfigProvider));
      this.provideStoriesApiProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesApiFactory.create(getOkHttpClientFactoryProvider, storiesStandProvider));
      // There is no DoubleCheck here, so each get() on this provider builds a new VpnChecker from
      // the app context.
      this.vpnCheckerProvider = VpnChecker_Factory.create(getAppContextProvider);
      // The repository gathers storage, mappers, the API, a telemetry factory and the VPN checker.
      // The telemetry factory is created inline and is not cached, and the repository itself is
      // cached, so the feed use case sees one repository.
      this.storiesRepositoryImplProvider = DoubleCheck.provider(StoriesRepositoryImpl_Factory.create(storiesMetaStorageProvider, feedShownStorageProvider, storyMapperProvider, feedErrorMapperProvider, storyPreviewMapperProvider, StoriesTelemetryAnalytics_Factory.create(), provideStoriesApiProvider, vpnCheckerProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(dependenciesParam);
      // The raw cast lets the concrete repository provider satisfy the factory's parameter type.
      // This provider is unscoped, so on its own each get() would construct a new use case.
      this.loadStoriesFeedUseCaseImplProvider = LoadStoriesFeedUseCaseImpl_Factory.create((Provider) storiesRepositoryImplProvider, getAbCampaignsManagerProvider);
      // Wrapping the implementation provider binds it to the LoadStoriesFeedUseCase interface with
      // caching. As a result, two calls to getLoadStoriesFeedUseCase return the same object.
      this.bindSLoadStoriesFeedUseCaseProvider = DoubleCheck.provider((Provider) loadStoriesFeedUseCaseImplProvider);
      // The IO object takes no inputs from the graph and is created once on first request.
      this.provideStoriesSolutionIOProvider = DoubleCheck.provider(StoriesCoreIOModule_ProvideStoriesSolutionIOFactory.create());
    }

    @Override
    public LoadStoriesFeedUseCase getLoadStoriesFeedUseCase() {
      return bindSLoadStoriesFeedUseCaseProvider.get();
    }

    @Override
    public StoriesSolutionIO getStoriesSolutionIO() {
      return provideStoriesSolutionIOProvider.get();
    }

    /**
     * It adapts the host's Dependencies into a Provider. It calls getAppContext on every get() and
     * does not cache the result. checkNotNullFromComponent throws NullPointerException if the host
     * returns null.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final StoriesFeatureCore.Dependencies dependencies;

      GetAppContextProvider(StoriesFeatureCore.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppContext());
      }
    }

    /**
     * Like the context adapter, it reads the host's factory on each get() and rejects a null
     * result. It is only asked for once, because the API provider that consumes it is cached.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final StoriesFeatureCore.Dependencies dependencies;

      GetOkHttpClientFactoryProvider(StoriesFeatureCore.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClientFactory());
      }
    }

    /**
     * It is read through on each get() with a null check. Its only consumer is the cached stand
     * provider, so the config is fetched once per component.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final StoriesFeatureCore.Dependencies dependencies;

      GetServerConfigProvider(StoriesFeatureCore.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getServerConfig());
      }
    }

    /**
     * Each get() asks the host for the manager and throws if it is null. Because the use case is
     * cached by the interface binding, the manager is fetched only when that single use case is
     * first built.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final StoriesFeatureCore.Dependencies dependencies;

      GetAbCampaignsManagerProvider(StoriesFeatureCore.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAbCampaignsManager());
      }
    }
  }
}
