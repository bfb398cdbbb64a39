/*
 * Builds HotelsFeedSearchV3SummaryMapper objects from the same three kinds of collaborator as the
 * non-V3 search summary factory: a HotelTypeSummaryMapper, a PriceMapper and a
 * HotelSelectionInfoMapper. The providers are captured once, at construction or through create(),
 * and are resolved only when get() is called.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelsFeedSearchV3SummaryMapper_Factory implements Factory<HotelsFeedSearchV3SummaryMapper> {
  private final Provider<HotelTypeSummaryMapper> summaryMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider;

  public HotelsFeedSearchV3SummaryMapper_Factory(
      Provider<HotelTypeSummaryMapper> summaryMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider) {
    this.summaryMapperProvider = summaryMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.selectionInfoMapperProvider = selectionInfoMapperProvider;
  }

  @Override
  public HotelsFeedSearchV3SummaryMapper get() {
    // No instance is cached here. Each call resolves all three providers again and builds a new
    // mapper, so any sharing of collaborators depends on what those providers return.
    return newInstance(summaryMapperProvider.get(), priceMapperProvider.get(), selectionInfoMapperProvider.get());
  }

  public static HotelsFeedSearchV3SummaryMapper_Factory create(
      Provider<HotelTypeSummaryMapper> summaryMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider) {
    return new HotelsFeedSearchV3SummaryMapper_Factory(summaryMapperProvider, priceMapperProvider, selectionInfoMapperProvider);
  }

  /**
   * Static path that builds the mapper from ready objects and uses no providers.
   */
  public static HotelsFeedSearchV3SummaryMapper newInstance(HotelTypeSummaryMapper summaryMapper,
      PriceMapper priceMapper, HotelSelectionInfoMapper selectionInfoMapper) {
    return new HotelsFeedSearchV3SummaryMapper(summaryMapper, priceMapper, selectionInfoMapper);
  }
}
