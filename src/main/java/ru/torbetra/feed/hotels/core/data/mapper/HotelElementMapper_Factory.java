/*
 * Creates HotelElementMapper, which combines offer, text-with-image and header mappers with a
 * SolutionAbCampaignsManager. The four providers are captured at construction. get() resolves them
 * in field order and passes the results to newInstance, which calls the constructor with the same
 * argument order.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelElementMapper_Factory implements Factory<HotelElementMapper> {
  private final Provider<HotelOfferMapper> offerMapperProvider;

  private final Provider<HotelTextWithImageMapper> textWithImageMapperProvider;

  private final Provider<HotelHeaderMapper> headerMapperProvider;

  // This is the one dependency taken from outside the hotels feed mapper package. It is injected
  // the same way as the mappers, through a provider resolved on each get().
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public HotelElementMapper_Factory(Provider<HotelOfferMapper> offerMapperProvider,
      Provider<HotelTextWithImageMapper> textWithImageMapperProvider,
      Provider<HotelHeaderMapper> headerMapperProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.offerMapperProvider = offerMapperProvider;
    this.textWithImageMapperProvider = textWithImageMapperProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public HotelElementMapper get() {
    // Each call asks every provider once and builds a new HotelElementMapper. The factory caches
    // none of the results.
    return newInstance(offerMapperProvider.get(), textWithImageMapperProvider.get(), headerMapperProvider.get(), abCampaignsManagerProvider.get());
  }

  public static HotelElementMapper_Factory create(Provider<HotelOfferMapper> offerMapperProvider,
      Provider<HotelTextWithImageMapper> textWithImageMapperProvider,
      Provider<HotelHeaderMapper> headerMapperProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new HotelElementMapper_Factory(offerMapperProvider, textWithImageMapperProvider, headerMapperProvider, abCampaignsManagerProvider);
  }

  // The parameters run offer, text-with-image, header, campaigns manager. Because all four types
  // differ, passing them in the wrong order fails to compile rather than silently miswiring.
  public static HotelElementMapper newInstance(HotelOfferMapper offerMapper,
      HotelTextWithImageMapper textWithImageMapper, HotelHeaderMapper headerMapper,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new HotelElementMapper(offerMapper, textWithImageMapper, headerMapper, abCampaignsManager);
  }
}
