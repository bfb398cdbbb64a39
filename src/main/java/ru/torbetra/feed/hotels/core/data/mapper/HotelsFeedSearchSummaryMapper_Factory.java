/*
 * Builds HotelsFeedSearchSummaryMapper objects from three collaborators: a HotelTypeSummaryMapper,
 * a PriceMapper and a HotelSelectionInfoMapper. The public constructor or create() stores the
 * three providers. get() resolves each provider and passes the results to newInstance, which calls
 * the mapper's constructor. Code that already holds the collaborators can call newInstance
 * directly.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelsFeedSearchSummaryMapper_Factory implements Factory<HotelsFeedSearchSummaryMapper> {
  private final Provider<HotelTypeSummaryMapper> summaryMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider;

  public HotelsFeedSearchSummaryMapper_Factory(Provider<HotelTypeSummaryMapper> summaryMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider) {
    this.summaryMapperProvider = summaryMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.selectionInfoMapperProvider = selectionInfoMapperProvider;
  }

  @Override
  public HotelsFeedSearchSummaryMapper get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order,
    // and an exception from one stops the later ones from being called.
    return newInstance(summaryMapperProvider.get(), priceMapperProvider.get(), selectionInfoMapperProvider.get());
  }

  public static HotelsFeedSearchSummaryMapper_Factory create(
      Provider<HotelTypeSummaryMapper> summaryMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider) {
    return new HotelsFeedSearchSummaryMapper_Factory(summaryMapperProvider, priceMapperProvider, selectionInfoMapperProvider);
  }

  public static HotelsFeedSearchSummaryMapper newInstance(HotelTypeSummaryMapper summaryMapper,
      PriceMapper priceMapper, HotelSelectionInfoMapper selectionInfoMapper) {
    return new HotelsFeedSearchSummaryMapper(summaryMapper, priceMapper, selectionInfoMapper);
  }
}
