/*
 * Assembles a SectionMapper from twenty sub-mappers, one for each block kind such as banners,
 * carousels, grids, stories, modals, buttons and text blocks. The constructor and create only
 * store one provider per sub-mapper. Every lookup is deferred to get, which pulls one instance
 * from each provider and passes all twenty to newInstance, which in turn calls the SectionMapper
 * constructor. Because nothing is resolved before get, the dependency graph can hold this factory
 * before any of the sub-mappers exist.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionMapper_Factory implements Factory<SectionMapper> {
  /**
   * Each field holds the provider for one constructor argument of SectionMapper and is read only
   * inside get, so the fields stay final and unchanged after construction.
   */
  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<InlineBannerMapper> inlineBannerMapperProvider;

  private final Provider<CarouselMapper> carouselMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<GridMapper> gridMapperProvider;

  private final Provider<NavBarMapper> navBarMapperProvider;

  /**
   * Supplies the ErrorBlockMapper argument under this field name; the same name is used in the
   * constructor, in create and in newInstance, and it is passed seventh in every argument list.
   */
  private final Provider<ErrorBlockMapper> errorSectionDomainToUiMapperProvider;

  private final Provider<InfoserviceMapper> infoserviceMapperProvider;

  private final Provider<StoriesMapper> storiesMapperProvider;

  private final Provider<FilterBarMapper> filterBarMapperProvider;

  private final Provider<SuggestFieldMapper> suggestFieldMapperProvider;

  private final Provider<ModalMapper> modalMapperProvider;

  private final Provider<HotelsSelectionMapper> hotelsSelectionMapperProvider;

  private final Provider<AviaLastMinuteMapper> aviaLastMinuteMapperProvider;

  private final Provider<TransportSelectionMapper> transportSelectionMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<AdFoxMapper> adFoxMapperProvider;

  private final Provider<ElsatorMapper> elsatorMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<TextBlockMapper> textBlockMapperProvider;

  /**
   * Only assigns the providers and calls none of them, so building the factory never triggers
   * construction of any mapper.
   */
  public SectionMapper_Factory(Provider<BannerMapper> bannerMapperProvider,
      Provider<InlineBannerMapper> inlineBannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<GridMapper> gridMapperProvider, Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorBlockMapper> errorSectionDomainToUiMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider,
      Provider<SuggestFieldMapper> suggestFieldMapperProvider,
      Provider<ModalMapper> modalMapperProvider,
      Provider<HotelsSelectionMapper> hotelsSelectionMapperProvider,
      Provider<AviaLastMinuteMapper> aviaLastMinuteMapperProvider,
      Provider<TransportSelectionMapper> transportSelectionMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<AdFoxMapper> adFoxMapperProvider,
      Provider<ElsatorMapper> elsatorMapperProvider, Provider<ButtonMapper> buttonMapperProvider,
      Provider<TextBlockMapper> textBlockMapperProvider) {
    this.bannerMapperProvider = bannerMapperProvider;
    this.inlineBannerMapperProvider = inlineBannerMapperProvider;
    this.carouselMapperProvider = carouselMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.gridMapperProvider = gridMapperProvider;
    this.navBarMapperProvider = navBarMapperProvider;
    this.errorSectionDomainToUiMapperProvider = errorSectionDomainToUiMapperProvider;
    this.infoserviceMapperProvider = infoserviceMapperProvider;
    this.storiesMapperProvider = storiesMapperProvider;
    this.filterBarMapperProvider = filterBarMapperProvider;
    this.suggestFieldMapperProvider = suggestFieldMapperProvider;
    this.modalMapperProvider = modalMapperProvider;
    this.hotelsSelectionMapperProvider = hotelsSelectionMapperProvider;
    this.aviaLastMinuteMapperProvider = aviaLastMinuteMapperProvider;
    this.transportSelectionMapperProvider = transportSelectionMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.adFoxMapperProvider = adFoxMapperProvider;
    this.elsatorMapperProvider = elsatorMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.textBlockMapperProvider = textBlockMapperProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; since every parameter has
   * a distinct Provider type, passing arguments in the wrong slot fails to compile instead of
   * silently miswiring.
   */
  public static SectionMapper_Factory create(Provider<BannerMapper> bannerMapperProvider,
      Provider<InlineBannerMapper> inlineBannerMapperProvider,
      Provider<CarouselMapper> carouselMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<GridMapper> gridMapperProvider, Provider<NavBarMapper> navBarMapperProvider,
      Provider<ErrorBlockMapper> errorSectionDomainToUiMapperProvider,
      Provider<InfoserviceMapper> infoserviceMapperProvider,
      Provider<StoriesMapper> storiesMapperProvider,
      Provider<FilterBarMapper> filterBarMapperProvider,
      Provider<SuggestFieldMapper> suggestFieldMapperProvider,
      Provider<ModalMapper> modalMapperProvider,
      Provider<HotelsSelectionMapper> hotelsSelectionMapperProvider,
      Provider<AviaLastMinuteMapper> aviaLastMinuteMapperProvider,
      Provider<TransportSelectionMapper> transportSelectionMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<AdFoxMapper> adFoxMapperProvider,
      Provider<ElsatorMapper> elsatorMapperProvider, Provider<ButtonMapper> buttonMapperProvider,
      Provider<TextBlockMapper> textBlockMapperProvider) {
    return new SectionMapper_Factory(bannerMapperProvider, inlineBannerMapperProvider, carouselMapperProvider, coloredTextMapperProvider, gridMapperProvider, navBarMapperProvider, errorSectionDomainToUiMapperProvider, infoserviceMapperProvider, storiesMapperProvider, filterBarMapperProvider, suggestFieldMapperProvider, modalMapperProvider, hotelsSelectionMapperProvider, aviaLastMinuteMapperProvider, transportSelectionMapperProvider, imageMapperProvider, adFoxMapperProvider, elsatorMapperProvider, buttonMapperProvider, textBlockMapperProvider);
  }

  /**
   * Builds a SectionMapper from mappers the caller already holds, bypassing the providers; the
   * twenty arguments go positionally to the SectionMapper constructor in the same order as the
   * fields.
   */
  public static SectionMapper newInstance(BannerMapper bannerMapper,
      InlineBannerMapper inlineBannerMapper, CarouselMapper carouselMapper,
      ColoredTextMapper coloredTextMapper, GridMapper gridMapper, NavBarMapper navBarMapper,
      ErrorBlockMapper errorSectionDomainToUiMapper, InfoserviceMapper infoserviceMapper,
      StoriesMapper storiesMapper, FilterBarMapper filterBarMapper,
      SuggestFieldMapper suggestFieldMapper, ModalMapper modalMapper,
      HotelsSelectionMapper hotelsSelectionMapper, AviaLastMinuteMapper aviaLastMinuteMapper,
      TransportSelectionMapper transportSelectionMapper, ImageMapper imageMapper,
      AdFoxMapper adFoxMapper, ElsatorMapper elsatorMapper, ButtonMapper buttonMapper,
      TextBlockMapper textBlockMapper) {
    return new SectionMapper(bannerMapper, inlineBannerMapper, carouselMapper, coloredTextMapper, gridMapper, navBarMapper, errorSectionDomainToUiMapper, infoserviceMapper, storiesMapper, filterBarMapper, suggestFieldMapper, modalMapper, hotelsSelectionMapper, aviaLastMinuteMapper, transportSelectionMapper, imageMapper, adFoxMapper, elsatorMapper, buttonMapper, textBlockMapper);
  }

  @Override
  public SectionMapper get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from banner to text block; if any provider throws, the ones after it are not called and no
    // SectionMapper is returned. Each get builds a new SectionMapper, while whether the
    // sub-mappers are shared between calls depends on what each provider returns.
    return newInstance(bannerMapperProvider.get(), inlineBannerMapperProvider.get(), carouselMapperProvider.get(), coloredTextMapperProvider.get(), gridMapperProvider.get(), navBarMapperProvider.get(), errorSectionDomainToUiMapperProvider.get(), infoserviceMapperProvider.get(), storiesMapperProvider.get(), filterBarMapperProvider.get(), suggestFieldMapperProvider.get(), modalMapperProvider.get(), hotelsSelectionMapperProvider.get(), aviaLastMinuteMapperProvider.get(), transportSelectionMapperProvider.get(), imageMapperProvider.get(), adFoxMapperProvider.get(), elsatorMapperProvider.get(), buttonMapperProvider.get(), textBlockMapperProvider.get());
  }
}
