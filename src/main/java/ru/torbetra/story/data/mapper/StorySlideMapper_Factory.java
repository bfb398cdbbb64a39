package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Assembles StorySlideMapper from three mappers: button models, slots and advertising data, each
 * held behind its own provider. get() resolves all three left to right and passes them to
 * newInstance, which calls the StorySlideMapper constructor in the same order, so each call yields
 * a new slide mapper.
 */
public final class StorySlideMapper_Factory implements Factory<StorySlideMapper> {
  /**
   * The three providers are stored, not resolved, when the factory is built. Resolution is
   * deferred until get(), so creating the factory constructs no mappers.
   */
  private final Provider<ButtonModelMapper> buttonModelMapperProvider;

  private final Provider<SlotModelMapper> slotModelMapperProvider;

  private final Provider<AdvertisingDataMapper> advertisingDataMapperProvider;

  public StorySlideMapper_Factory(Provider<ButtonModelMapper> buttonModelMapperProvider,
      Provider<SlotModelMapper> slotModelMapperProvider,
      Provider<AdvertisingDataMapper> advertisingDataMapperProvider) {
    this.buttonModelMapperProvider = buttonModelMapperProvider;
    this.slotModelMapperProvider = slotModelMapperProvider;
    this.advertisingDataMapperProvider = advertisingDataMapperProvider;
  }

  @Override
  public StorySlideMapper get() {
    // If these providers are the mapper factories in this document, each call creates three new
    // mappers. The AdvertisingDataMapper here is then separate from the one given to
    // StoryPreviewMapper.
    return newInstance(buttonModelMapperProvider.get(), slotModelMapperProvider.get(), advertisingDataMapperProvider.get());
  }

  public static StorySlideMapper_Factory create(
      Provider<ButtonModelMapper> buttonModelMapperProvider,
      Provider<SlotModelMapper> slotModelMapperProvider,
      Provider<AdvertisingDataMapper> advertisingDataMapperProvider) {
    return new StorySlideMapper_Factory(buttonModelMapperProvider, slotModelMapperProvider, advertisingDataMapperProvider);
  }

  /**
   * The parameter order must match both the StorySlideMapper constructor and the argument order in
   * get(). All three types differ, so a swap fails to compile.
   */
  public static StorySlideMapper newInstance(ButtonModelMapper buttonModelMapper,
      SlotModelMapper slotModelMapper, AdvertisingDataMapper advertisingDataMapper) {
    return new StorySlideMapper(buttonModelMapper, slotModelMapper, advertisingDataMapper);
  }
}
