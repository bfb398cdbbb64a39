/*
 * Assembles BlockMapper for Dagger from nineteen providers. Most are the block mappers it
 * delegates to, plus ButtonMapper and TextBlockMapper from the parent mapper package. The
 * constructor and create() only store the providers. Each get() call resolves all nineteen in
 * parameter order and passes them to newInstance(), which calls the BlockMapper constructor.
 * Because the whole set is resolved eagerly on every get(), building one BlockMapper also builds
 * or fetches every nested mapper graph. These include BannerMapper with its six dependencies,
 * CarouselMapper with its CardMapper and ErrorSectionDataToDomainMapper with its three.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.TextBlockMapper;

public final class BlockMapper_Factory implements Factory<BlockMapper> {
  /**
   * When this provider is backed by BannerMapper_Factory, resolving it in turn resolves that
   * factory's own button, text, cache, action, legal-info and theme providers.
   */
  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<InlineBannerMapper> inlineBannerMapperProvider;

  /**
   * CarouselMapper needs a CardMapper, so resolving this provider pulls in that dependency as
   * well.
   */
  private final Provider<CarouselMapper> carouselMapperProvider;

  private final Provider<GridMapper> gridMapperProvider;

  private final Provider<InfoserviceMapper> infoserviceMapperProvider;

  private final Provider<StoriesMapper> storiesMapperProvider;

  private final Provider<NavBarMapper> navBarMapperProvider;

  /**
   * Its factory shares ButtonMapper and ThemeMapper with the banner path, so one get() here may
   * request those types more than once. Whether the results are the same object depends on their
   * bindings.
   */
  private final Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider;

  private final Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider;

  private final Provider<FilterBarMapper> filterBarMapperProvider;

  private final Provider<ModalMapper> modalMapperProvider;

  private final Provider<HotelsSelectionMapper> hotelsSelectionMapperProvider;

  private final Provider<TransportSelectionMapper> transportSelectionMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<AdFoxMapper> adFoxMapperProvider;

  private final Provider<ElsatorMapper> elsatorMapperProvider;

  private final Provider<AviaLastMinuteMapper> aviaLastMinuteMapperProvider;

  /**
   * ButtonMapper is injected directly here, in addition to reaching BlockMapper through the banner
   * and error-section mappers.
   */
  private final Provider<ButtonMapper> buttonMapperProvider;

  /**
   * TextBlockMapper comes from the parent mapper package and is passed through unchanged.
   */
  private final Provider<TextBlockMapper> textBlockMapperProvider;

  /**
   * Parameters are listed in the same order as the fields and as the BlockMapper constructor.
   * Keeping the three lists aligned is what lets get() and create() forward them positionally.
   */
  public BlockMapper_Factory(Provider<BannerMapper> bannerMapperProvider,
      Provider<InlineBannerMapper> inlineBannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider, Provider<GridMapper> gridMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider, Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider,
      Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider, Provider<ModalMapper> modalMapperProvider,
      Provider<HotelsSelectionMapper> hotelsSelectionMapperProvider,
      Provider<TransportSelectionMapper> transportSelectionMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<AdFoxMapper> adFoxMapperProvider,
      Provider<ElsatorMapper> elsatorMapperProvider,
      Provider<AviaLastMinuteMapper> aviaLastMinuteMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider, Provider<TextBlockMapper> textBlockMapperProvider) {
    this.bannerMapperProvider = bannerMapperProvider;
    this.inlineBannerMapperProvider = inlineBannerMapperProvider;
    this.carouselMapperProvider = carouselMapperProvider;
    this.gridMapperProvider = gridMapperProvider;
    this.infoserviceMapperProvider = infoserviceMapperProvider;
    this.storiesMapperProvider = storiesMapperProvider;
    this.navBarMapperProvider = navBarMapperProvider;
    this.errorSectionDataToDomainMapperProvider = errorSectionDataToDomainMapperProvider;
    this.juicyOffersSuggestMapperProvider = juicyOffersSuggestMapperProvider;
    this.filterBarMapperProvider = filterBarMapperProvider;
    this.modalMapperProvider = modalMapperProvider;
    this.hotelsSelectionMapperProvider = hotelsSelectionMapperProvider;
    this.transportSelectionMapperProvider = transportSelectionMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.adFoxMapperProvider = adFoxMapperProvider;
    this.elsatorMapperProvider = elsatorMapperProvider;
    this.aviaLastMinuteMapperProvider = aviaLastMinuteMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.textBlockMapperProvider = textBlockMapperProvider;
  }

  @Override
  public BlockMapper get() {
    // All nineteen providers are called on every get(), left to right. If one throws, the later
    // ones are never resolved and no BlockMapper is created.
    return newInstance(bannerMapperProvider.get(), inlineBannerMapperProvider.get(), carouselMapperProvider.get(), gridMapperProvider.get(), infoserviceMapperProvider.get(), storiesMapperProvider.get(), navBarMapperProvider.get(), errorSectionDataToDomainMapperProvider.get(), juicyOffersSuggestMapperProvider.get(), filterBarMapperProvider.get(), modalMapperProvider.get(), hotelsSelectionMapperProvider.get(), transportSelectionMapperProvider.get(), imageMapperProvider.get(), adFoxMapperProvider.get(), elsatorMapperProvider.get(), aviaLastMinuteMapperProvider.get(), buttonMapperProvider.get(), textBlockMapperProvider.get());
  }

  /**
   * Returns a fresh factory on each call, since it must capture the nineteen providers. No
   * provider is checked for null until get() runs.
   */
  public static BlockMapper_Factory create(Provider<BannerMapper> bannerMapperProvider,
      Provider<InlineBannerMapper> inlineBannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider, Provider<GridMapper> gridMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider, Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorSectionDataToDomainMapper> errorSectionDataToDomainMapperProvider,
      Provider<JuicyOffersSuggestMapper> juicyOffersSuggestMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider, Provider<ModalMapper> modalMapperProvider,
      Provider<HotelsSelectionMapper> hotelsSelectionMapperProvider,
      Provider<TransportSelectionMapper> transportSelectionMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<AdFoxMapper> adFoxMapperProvider,
      Provider<ElsatorMapper> elsatorMapperProvider,
      Provider<AviaLastMinuteMapper> aviaLastMinuteMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider, Provider<TextBlockMapper> textBlockMapperProvider) {
    return new BlockMapper_Factory(bannerMapperProvider, inlineBannerMapperProvider, carouselMapperProvider, gridMapperProvider, infoserviceMapperProvider, storiesMapperProvider, navBarMapperProvider, errorSectionDataToDomainMapperProvider, juicyOffersSuggestMapperProvider, filterBarMapperProvider, modalMapperProvider, hotelsSelectionMapperProvider, transportSelectionMapperProvider, imageMapperProvider, adFoxMapperProvider, elsatorMapperProvider, aviaLastMinuteMapperProvider, buttonMapperProvider, textBlockMapperProvider);
  }

  /**
   * Builds a BlockMapper from already-created mappers without touching any provider. Callers must
   * supply all nineteen in the constructor's order.
   */
  public static BlockMapper newInstance(BannerMapper bannerMapper,
      InlineBannerMapper inlineBannerMapper, CarouselMapper carouselMapper, GridMapper gridMapper,
      InfoserviceMapper infoserviceMapper, StoriesMapper storiesMapper, NavBarMapper navBarMapper,
      ErrorSectionDataToDomainMapper errorSectionDataToDomainMapper,
      JuicyOffersSuggestMapper juicyOffersSuggestMapper, FilterBarMapper filterBarMapper,
      ModalMapper modalMapper, HotelsSelectionMapper hotelsSelectionMapper,
      TransportSelectionMapper transportSelectionMapper, ImageMapper imageMapper,
      AdFoxMapper adFoxMapper, ElsatorMapper elsatorMapper,
      AviaLastMinuteMapper aviaLastMinuteMapper, ButtonMapper buttonMapper,
      TextBlockMapper textBlockMapper) {
    return new BlockMapper(bannerMapper, inlineBannerMapper, carouselMapper, gridMapper, infoserviceMapper, storiesMapper, navBarMapper, errorSectionDataToDomainMapper, juicyOffersSuggestMapper, filterBarMapper, modalMapper, hotelsSelectionMapper, transportSelectionMapper, imageMapper, adFoxMapper, elsatorMapper, aviaLastMinuteMapper, buttonMapper, textBlockMapper);
  }
}
