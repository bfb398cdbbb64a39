package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Constructs StoryPreviewMapper around an AdvertisingDataMapper supplied by a provider. The static
 * create() wraps that provider, and each get() resolves it and builds a new preview mapper.
 */
public final class StoryPreviewMapper_Factory implements Factory<StoryPreviewMapper> {
  private final Provider<AdvertisingDataMapper> advertisingDataMapperProvider;

  public StoryPreviewMapper_Factory(
      Provider<AdvertisingDataMapper> advertisingDataMapperProvider) {
    this.advertisingDataMapperProvider = advertisingDataMapperProvider;
  }

  @Override
  public StoryPreviewMapper get() {
    // If this provider is AdvertisingDataMapper_Factory, each call receives a new
    // AdvertisingDataMapper, because that factory's get() builds one per call. It is then not
    // shared with the one inside StorySlideMapper.
    return newInstance(advertisingDataMapperProvider.get());
  }

  public static StoryPreviewMapper_Factory create(
      Provider<AdvertisingDataMapper> advertisingDataMapperProvider) {
    return new StoryPreviewMapper_Factory(advertisingDataMapperProvider);
  }

  public static StoryPreviewMapper newInstance(AdvertisingDataMapper advertisingDataMapper) {
    return new StoryPreviewMapper(advertisingDataMapper);
  }
}
