/*
 * Builds a MonoTrainDeepLinkParser whose five sub-parsers (feed, train offer details, order
 * details, web view and support) arrive as Dagger Lazy handles rather than as ready objects. The
 * constructor stores the providers, get() wraps each one with DoubleCheck.lazy, and newInstance
 * passes the wrappers to the parser's constructor. As a result, creating a MonoTrainDeepLinkParser
 * builds none of its sub-parsers. Each sub-parser is obtained from its provider only when the
 * parser first calls get() on that handle.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser;

public final class MonoTrainDeepLinkParser_Factory implements Factory<MonoTrainDeepLinkParser> {
  private final Provider<FeedDeepLinkParser> feedDeeplinkParserProvider;

  private final Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider;

  private final Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider;

  private final Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider;

  private final Provider<SupportDeepLinkParser> supportDeeplinkParserProvider;

  public MonoTrainDeepLinkParser_Factory(Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider) {
    this.feedDeeplinkParserProvider = feedDeeplinkParserProvider;
    this.trainDetailsLinkParserProvider = trainDetailsLinkParserProvider;
    this.orderDetailsDeeplinkParserProvider = orderDetailsDeeplinkParserProvider;
    this.webViewDeeplinkParserProvider = webViewDeeplinkParserProvider;
    this.supportDeeplinkParserProvider = supportDeeplinkParserProvider;
  }

  @Override
  public MonoTrainDeepLinkParser get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, keeps the result, and
    // locks so that concurrent first calls still see a single instance. New wrappers are made on
    // every get(), so two MonoTrainDeepLinkParser objects do not share cached sub-parsers unless
    // the providers themselves return the same object.
    return newInstance(DoubleCheck.lazy(feedDeeplinkParserProvider), DoubleCheck.lazy(trainDetailsLinkParserProvider), DoubleCheck.lazy(orderDetailsDeeplinkParserProvider), DoubleCheck.lazy(webViewDeeplinkParserProvider), DoubleCheck.lazy(supportDeeplinkParserProvider));
  }

  public static MonoTrainDeepLinkParser_Factory create(Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider) {
    return new MonoTrainDeepLinkParser_Factory(feedDeeplinkParserProvider, trainDetailsLinkParserProvider, orderDetailsDeeplinkParserProvider, webViewDeeplinkParserProvider, supportDeeplinkParserProvider);
  }

  /**
   * Takes Lazy handles rather than plain values, so a caller using this path directly must supply
   * its own deferred wrappers.
   */
  public static MonoTrainDeepLinkParser newInstance(
      Lazy<FeedDeepLinkParser> feedDeeplinkParser,
      Lazy<TrainOfferDetailsDeeplinkParser> trainDetailsLinkParser,
      Lazy<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParser,
      Lazy<WebViewDeepLinkParser> webViewDeeplinkParser,
      Lazy<SupportDeepLinkParser> supportDeeplinkParser) {
    return new MonoTrainDeepLinkParser(feedDeeplinkParser, trainDetailsLinkParser, orderDetailsDeeplinkParser, webViewDeeplinkParser, supportDeeplinkParser);
  }
}
