/*
 * Assembles StoriesRepositoryImpl from eight dependencies: meta and feed-shown storage, story,
 * error and preview mappers, telemetry, the stories API and a VPN checker. The factory stores one
 * provider per dependency. get() resolves all eight and passes them, in constructor order, to
 * newInstance, which constructs a new repository on each call. create() and the public constructor
 * do the same wiring, and newInstance lets callers that already hold the instances build a
 * repository without any providers.
 */
package ru.torbetra.story.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics;
import ru.torbetra.story.data.mapper.FeedErrorMapper;
import ru.torbetra.story.data.mapper.StoryMapper;
import ru.torbetra.story.data.mapper.StoryPreviewMapper;
import ru.torbetra.story.utils.VpnChecker;

public final class StoriesRepositoryImpl_Factory implements Factory<StoriesRepositoryImpl> {
  /**
   * Every provider field is final and set only in the constructor. No provider is resolved until
   * get() runs, so building the factory creates none of its dependencies.
   */
  private final Provider<StoriesMetaStorage> storiesMetaStorageProvider;

  private final Provider<FeedShownStorage> feedShownStorageProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<FeedErrorMapper> feedErrorMapperProvider;

  private final Provider<StoryPreviewMapper> storyPreviewMapperProvider;

  private final Provider<StoriesTelemetryAnalytics> storiesTelemetryProvider;

  private final Provider<StoriesApi> apiProvider;

  private final Provider<VpnChecker> vpnCheckerProvider;

  /**
   * The parameter order here, the order in create() and the order in newInstance must stay the
   * same. All eight parameter types differ, so a misplaced argument is a compile error rather than
   * a silent swap.
   */
  public StoriesRepositoryImpl_Factory(Provider<StoriesMetaStorage> storiesMetaStorageProvider,
      Provider<FeedShownStorage> feedShownStorageProvider,
      Provider<StoryMapper> storyMapperProvider, Provider<FeedErrorMapper> feedErrorMapperProvider,
      Provider<StoryPreviewMapper> storyPreviewMapperProvider,
      Provider<StoriesTelemetryAnalytics> storiesTelemetryProvider, Provider<StoriesApi> apiProvider,
      Provider<VpnChecker> vpnCheckerProvider) {
    this.storiesMetaStorageProvider = storiesMetaStorageProvider;
    this.feedShownStorageProvider = feedShownStorageProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.feedErrorMapperProvider = feedErrorMapperProvider;
    this.storyPreviewMapperProvider = storyPreviewMapperProvider;
    this.storiesTelemetryProvider = storiesTelemetryProvider;
    this.apiProvider = apiProvider;
    this.vpnCheckerProvider = vpnCheckerProvider;
  }

  /**
   * Forwards directly to the constructor. A new factory is built on each call because this factory
   * holds per-binding providers and has no shared instance.
   */
  public static StoriesRepositoryImpl_Factory create(
      Provider<StoriesMetaStorage> storiesMetaStorageProvider,
      Provider<FeedShownStorage> feedShownStorageProvider,
      Provider<StoryMapper> storyMapperProvider, Provider<FeedErrorMapper> feedErrorMapperProvider,
      Provider<StoryPreviewMapper> storyPreviewMapperProvider,
      Provider<StoriesTelemetryAnalytics> storiesTelemetryProvider, Provider<StoriesApi> apiProvider,
      Provider<VpnChecker> vpnCheckerProvider) {
    return new StoriesRepositoryImpl_Factory(storiesMetaStorageProvider, feedShownStorageProvider, storyMapperProvider, feedErrorMapperProvider, storyPreviewMapperProvider, storiesTelemetryProvider, apiProvider, vpnCheckerProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the repository constructor with them in the same
   * order. Any change to the StoriesRepositoryImpl constructor signature must be reflected here
   * and in get().
   */
  public static StoriesRepositoryImpl newInstance(StoriesMetaStorage storiesMetaStorage,
      FeedShownStorage feedShownStorage, StoryMapper storyMapper,
      FeedErrorMapper feedErrorMapper, StoryPreviewMapper storyPreviewMapper,
      StoriesTelemetryAnalytics storiesTelemetry, StoriesApi api, VpnChecker vpnChecker) {
    return new StoriesRepositoryImpl(storiesMetaStorage, feedShownStorage, storyMapper, feedErrorMapper, storyPreviewMapper, storiesTelemetry, api, vpnChecker);
  }

  @Override
  public StoriesRepositoryImpl get() {
    // The eight providers are resolved left to right before the constructor runs. If any provider
    // throws, the error propagates and no repository is created. If the mapper and storage
    // providers are wired to the factories in this document, each call also builds new mappers and
    // storages.
    return newInstance(storiesMetaStorageProvider.get(), feedShownStorageProvider.get(), storyMapperProvider.get(), feedErrorMapperProvider.get(), storyPreviewMapperProvider.get(), storiesTelemetryProvider.get(), apiProvider.get(), vpnCheckerProvider.get());
  }
}
