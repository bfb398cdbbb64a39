/*
 * Builds the DetailsDeeplinkParser that holds the avia, bus, train and hotel details parsers.
 * Instead of creating the four sub-parsers up front, get wraps each provider in a Dagger Lazy, so
 * a sub-parser is only built when the DetailsDeeplinkParser first asks for it. create stores the
 * four providers for the graph. newInstance takes ready Lazy handles and calls the constructor.
 */
package ru.torbetra.links.parsers.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsDeeplinkParser_Factory implements Factory<DetailsDeeplinkParser> {
  private final Provider<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParserProvider;

  private final Provider<BusOfferDetailsDeeplinkParser> busDetailsLinkParserProvider;

  private final Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider;

  private final Provider<HotelDetailsDeepLinkParser> hotelDetailsLinkParserProvider;

  public DetailsDeeplinkParser_Factory(
      Provider<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParserProvider,
      Provider<BusOfferDetailsDeeplinkParser> busDetailsLinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<HotelDetailsDeepLinkParser> hotelDetailsLinkParserProvider) {
    this.aviaDetailsLinkParserProvider = aviaDetailsLinkParserProvider;
    this.busDetailsLinkParserProvider = busDetailsLinkParserProvider;
    this.trainDetailsLinkParserProvider = trainDetailsLinkParserProvider;
    this.hotelDetailsLinkParserProvider = hotelDetailsLinkParserProvider;
  }

  @Override
  public DetailsDeeplinkParser get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider at most once, on the first get, and
    // caches the result under double-checked locking. New wrappers are made on each call here, so
    // every DetailsDeeplinkParser built by this factory gets its own once-only cache for each of
    // the four sub-parsers. The argument order must match the constructor: avia, bus, train,
    // hotel.
    return newInstance(DoubleCheck.lazy(aviaDetailsLinkParserProvider), DoubleCheck.lazy(busDetailsLinkParserProvider), DoubleCheck.lazy(trainDetailsLinkParserProvider), DoubleCheck.lazy(hotelDetailsLinkParserProvider));
  }

  public static DetailsDeeplinkParser_Factory create(
      Provider<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParserProvider,
      Provider<BusOfferDetailsDeeplinkParser> busDetailsLinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<HotelDetailsDeepLinkParser> hotelDetailsLinkParserProvider) {
    return new DetailsDeeplinkParser_Factory(aviaDetailsLinkParserProvider, busDetailsLinkParserProvider, trainDetailsLinkParserProvider, hotelDetailsLinkParserProvider);
  }

  /**
   * Code that builds the parser by hand must pass Lazy handles rather than parser instances.
   * Wrapping a Provider with DoubleCheck.lazy, as get does, keeps the deferred, one-time creation.
   */
  public static DetailsDeeplinkParser newInstance(
      Lazy<AviaOfferDetailsDeeplinkParser> aviaDetailsLinkParser,
      Lazy<BusOfferDetailsDeeplinkParser> busDetailsLinkParser,
      Lazy<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParser,
      Lazy<HotelDetailsDeepLinkParser> hotelDetailsLinkParser) {
    return new DetailsDeeplinkParser(aviaDetailsLinkParser, busDetailsLinkParser, trainDetailsLinkParser, hotelDetailsLinkParser);
  }
}
