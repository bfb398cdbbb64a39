/*
 * Assembles the top-level DeepLinkParser from nineteen specialised parsers, covering feed,
 * checkout, details, calendar, wallet and other link kinds. The factory holds one provider per
 * parser, and get() wraps each in a DoubleCheck lazy handle, so building a DeepLinkParser
 * constructs none of its sub-parsers. A sub-parser, with everything it depends on, is created only
 * when its handle is first read, and then reused by that DeepLinkParser. Each parser type appears
 * at the same position in the fields, constructor, create, get and newInstance, and a new one has
 * to be added to all five.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.links.parsers.details.DetailsDeeplinkParser;

public final class DeepLinkParser_Factory implements Factory<DeepLinkParser> {
  /**
   * One provider per sub-parser, stored in the order the DeepLinkParser constructor expects; the
   * details parser comes from the details subpackage, all others from this package.
   */
  private final Provider<FeedDeepLinkParser> feedDeeplinkParserProvider;

  private final Provider<CheckoutDeepLinkParser> checkoutDeeplinkParserProvider;

  private final Provider<MainScreenDeepLinkParser> mainScreenDeeplinkParserProvider;

  private final Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider;

  private final Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider;

  private final Provider<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParserProvider;

  private final Provider<BduiDeepLinkParser> bduiDeeplinkParserProvider;

  private final Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider;

  private final Provider<SupportDeepLinkParser> supportDeeplinkParserProvider;

  private final Provider<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParserProvider;

  private final Provider<PromoCodeLinkParser> promoCodeLinkParserProvider;

  private final Provider<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParserProvider;

  private final Provider<CalendarDeepLinkParser> calendarDeepLinkParserProvider;

  private final Provider<MessengerDeepLinkParser> messengerDeepLinkParserProvider;

  private final Provider<DeepLinkExtraParamsParser> deepLinkExtraParamsParserProvider;

  private final Provider<BenefitsDeepLinkParser> benefitsDeepLinkParserProvider;

  private final Provider<LoyaltyDeepLinkParser> loyaltyDeepLinkParserProvider;

  private final Provider<LandingDeepLinkParser> landingDeepLinkParserProvider;

  private final Provider<WalletDeepLinkParser> walletDeepLinkParserProvider;

  /**
   * Only stores the nineteen providers; none is called here, so creating the factory does no
   * parser work and cannot fail because a dependency is hard to build.
   */
  public DeepLinkParser_Factory(Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<CheckoutDeepLinkParser> checkoutDeeplinkParserProvider,
      Provider<MainScreenDeepLinkParser> mainScreenDeeplinkParserProvider,
      Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParserProvider,
      Provider<BduiDeepLinkParser> bduiDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider,
      Provider<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParserProvider,
      Provider<PromoCodeLinkParser> promoCodeLinkParserProvider,
      Provider<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParserProvider,
      Provider<CalendarDeepLinkParser> calendarDeepLinkParserProvider,
      Provider<MessengerDeepLinkParser> messengerDeepLinkParserProvider,
      Provider<DeepLinkExtraParamsParser> deepLinkExtraParamsParserProvider,
      Provider<BenefitsDeepLinkParser> benefitsDeepLinkParserProvider,
      Provider<LoyaltyDeepLinkParser> loyaltyDeepLinkParserProvider,
      Provider<LandingDeepLinkParser> landingDeepLinkParserProvider,
      Provider<WalletDeepLinkParser> walletDeepLinkParserProvider) {
    this.feedDeeplinkParserProvider = feedDeeplinkParserProvider;
    this.checkoutDeeplinkParserProvider = checkoutDeeplinkParserProvider;
    this.mainScreenDeeplinkParserProvider = mainScreenDeeplinkParserProvider;
    this.detailsDeeplinkParserProvider = detailsDeeplinkParserProvider;
    this.orderDetailsDeeplinkParserProvider = orderDetailsDeeplinkParserProvider;
    this.storyDetailsDeeplinkParserProvider = storyDetailsDeeplinkParserProvider;
    this.bduiDeeplinkParserProvider = bduiDeeplinkParserProvider;
    this.webViewDeeplinkParserProvider = webViewDeeplinkParserProvider;
    this.supportDeeplinkParserProvider = supportDeeplinkParserProvider;
    this.hotelStoryCreationDeepLinkParserProvider = hotelStoryCreationDeepLinkParserProvider;
    this.promoCodeLinkParserProvider = promoCodeLinkParserProvider;
    this.orderReviewCreationDeepLinkParserProvider = orderReviewCreationDeepLinkParserProvider;
    this.calendarDeepLinkParserProvider = calendarDeepLinkParserProvider;
    this.messengerDeepLinkParserProvider = messengerDeepLinkParserProvider;
    this.deepLinkExtraParamsParserProvider = deepLinkExtraParamsParserProvider;
    this.benefitsDeepLinkParserProvider = benefitsDeepLinkParserProvider;
    this.loyaltyDeepLinkParserProvider = loyaltyDeepLinkParserProvider;
    this.landingDeepLinkParserProvider = landingDeepLinkParserProvider;
    this.walletDeepLinkParserProvider = walletDeepLinkParserProvider;
  }

  /**
   * DoubleCheck.lazy turns each provider into a Lazy that calls the provider at most once, under
   * double-checked locking, and caches the result. Example: if a DeepLinkParser only ever reads
   * its calendar handle, only CalendarDeepLinkParser and its five mappers are constructed, and the
   * other eighteen parsers are never built. Fresh Lazy wrappers are made on every get(), so two
   * DeepLinkParser objects keep separate caches unless the underlying providers are themselves
   * scoped.
   */
  @Override
  public DeepLinkParser get() {
    return newInstance(DoubleCheck.lazy(feedDeeplinkParserProvider), DoubleCheck.lazy(checkoutDeeplinkParserProvider), DoubleCheck.lazy(mainScreenDeeplinkParserProvider), DoubleCheck.lazy(detailsDeeplinkParserProvider), DoubleCheck.lazy(orderDetailsDeeplinkParserProvider), DoubleCheck.lazy(storyDetailsDeeplinkParserProvider), DoubleCheck.lazy(bduiDeeplinkParserProvider), DoubleCheck.lazy(webViewDeeplinkParserProvider), DoubleCheck.lazy(supportDeeplinkParserProvider), DoubleCheck.lazy(hotelStoryCreationDeepLinkParserProvider), DoubleCheck.lazy(promoCodeLinkParserProvider), DoubleCheck.lazy(orderReviewCreationDeepLinkParserProvider), DoubleCheck.lazy(calendarDeepLinkParserProvider), DoubleCheck.lazy(messengerDeepLinkParserProvider), DoubleCheck.lazy(deepLinkExtraParamsParserProvider), DoubleCheck.lazy(benefitsDeepLinkParserProvider), DoubleCheck.lazy(loyaltyDeepLinkParserProvider), DoubleCheck.lazy(landingDeepLinkParserProvider), DoubleCheck.lazy(walletDeepLinkParserProvider));
  }

  /**
   * Returns a new factory for each call with the given providers; it performs the same storing as
   * the constructor and resolves nothing.
   */
  public static DeepLinkParser_Factory create(
      Provider<FeedDeepLinkParser> feedDeeplinkParserProvider,
      Provider<CheckoutDeepLinkParser> checkoutDeeplinkParserProvider,
      Provider<MainScreenDeepLinkParser> mainScreenDeeplinkParserProvider,
      Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider,
      Provider<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParserProvider,
      Provider<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParserProvider,
      Provider<BduiDeepLinkParser> bduiDeeplinkParserProvider,
      Provider<WebViewDeepLinkParser> webViewDeeplinkParserProvider,
      Provider<SupportDeepLinkParser> supportDeeplinkParserProvider,
      Provider<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParserProvider,
      Provider<PromoCodeLinkParser> promoCodeLinkParserProvider,
      Provider<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParserProvider,
      Provider<CalendarDeepLinkParser> calendarDeepLinkParserProvider,
      Provider<MessengerDeepLinkParser> messengerDeepLinkParserProvider,
      Provider<DeepLinkExtraParamsParser> deepLinkExtraParamsParserProvider,
      Provider<BenefitsDeepLinkParser> benefitsDeepLinkParserProvider,
      Provider<LoyaltyDeepLinkParser> loyaltyDeepLinkParserProvider,
      Provider<LandingDeepLinkParser> landingDeepLinkParserProvider,
      Provider<WalletDeepLinkParser> walletDeepLinkParserProvider) {
    return new DeepLinkParser_Factory(feedDeeplinkParserProvider, checkoutDeeplinkParserProvider, mainScreenDeeplinkParserProvider, detailsDeeplinkParserProvider, orderDetailsDeeplinkParserProvider, storyDetailsDeeplinkParserProvider, bduiDeeplinkParserProvider, webViewDeeplinkParserProvider, supportDeeplinkParserProvider, hotelStoryCreationDeepLinkParserProvider, promoCodeLinkParserProvider, orderReviewCreationDeepLinkParserProvider, calendarDeepLinkParserProvider, messengerDeepLinkParserProvider, deepLinkExtraParamsParserProvider, benefitsDeepLinkParserProvider, loyaltyDeepLinkParserProvider, landingDeepLinkParserProvider, walletDeepLinkParserProvider);
  }

  /**
   * Builds a DeepLinkParser from handles the caller has already prepared, which may be lazy
   * wrappers or eager ones. Each parameter has a distinct generic type, so putting two arguments
   * in the wrong order fails to compile instead of miswiring parsers.
   */
  public static DeepLinkParser newInstance(Lazy<FeedDeepLinkParser> feedDeeplinkParser,
      Lazy<CheckoutDeepLinkParser> checkoutDeeplinkParser,
      Lazy<MainScreenDeepLinkParser> mainScreenDeeplinkParser,
      Lazy<DetailsDeeplinkParser> detailsDeeplinkParser,
      Lazy<OrderDetailsDeepLinkParser> orderDetailsDeeplinkParser,
      Lazy<StoryDetailsDeepLinkParser> storyDetailsDeeplinkParser,
      Lazy<BduiDeepLinkParser> bduiDeeplinkParser,
      Lazy<WebViewDeepLinkParser> webViewDeeplinkParser,
      Lazy<SupportDeepLinkParser> supportDeeplinkParser,
      Lazy<HotelStoryCreationDeepLinkParser> hotelStoryCreationDeepLinkParser,
      Lazy<PromoCodeLinkParser> promoCodeLinkParser,
      Lazy<OrderReviewCreationDeepLinkParser> orderReviewCreationDeepLinkParser,
      Lazy<CalendarDeepLinkParser> calendarDeepLinkParser,
      Lazy<MessengerDeepLinkParser> messengerDeepLinkParser,
      Lazy<DeepLinkExtraParamsParser> deepLinkExtraParamsParser,
      Lazy<BenefitsDeepLinkParser> benefitsDeepLinkParser,
      Lazy<LoyaltyDeepLinkParser> loyaltyDeepLinkParser,
      Lazy<LandingDeepLinkParser> landingDeepLinkParser,
      Lazy<WalletDeepLinkParser> walletDeepLinkParser) {
    return new DeepLinkParser(feedDeeplinkParser, checkoutDeeplinkParser, mainScreenDeeplinkParser, detailsDeeplinkParser, orderDetailsDeeplinkParser, storyDetailsDeeplinkParser, bduiDeeplinkParser, webViewDeeplinkParser, supportDeeplinkParser, hotelStoryCreationDeepLinkParser, promoCodeLinkParser, orderReviewCreationDeepLinkParser, calendarDeepLinkParser, messengerDeepLinkParser, deepLinkExtraParamsParser, benefitsDeepLinkParser, loyaltyDeepLinkParser, landingDeepLinkParser, walletDeepLinkParser);
  }
}
