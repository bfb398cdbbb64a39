/*
 * Builds the object graph that parses and builds deep links. A factory checks the required
 * ApplicationInfoProvider and then constructs the component, whose constructor wires a chain of
 * providers once. Leaf factories (mappers and the shared Json source) feed the type-specific
 * parsers, those feed the details parser, and all of them feed the top-level DeepLinkParser
 * provider. The builders are created fresh on each getter call. getLinkParser wraps the
 * DeepLinkParser, app-link parser and telemetry providers in lazies, so nothing in the parser tree
 * is built until the returned LinkParser first asks for it.
 */
package ru.torbetra.links.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry_Factory;
import ru.torbetra.links.builder.BduiDeepLinkBuilder;
import ru.torbetra.links.builder.BduiDeepLinkBuilderImpl;
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilder;
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilderImpl;
import ru.torbetra.links.builder.LoyaltyProgramDeepLinkBuilder;
import ru.torbetra.links.builder.LoyaltyProgramDeepLinkBuilderImpl;
import ru.torbetra.links.builder.MainScreenDeepLinkBuilder;
import ru.torbetra.links.builder.MainScreenDeepLinkBuilderImpl;
import ru.torbetra.links.data.mappers.DateToDeepLinkDateMapper;
import ru.torbetra.links.data.mappers.DeepLinkDateMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper_Factory;
import ru.torbetra.links.data.mappers.TravelClassMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkHotelFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkTransportFiltersMapper_Factory;
import ru.torbetra.links.parsers.AppLinkParser_Factory;
import ru.torbetra.links.parsers.BduiDeepLinkParser_Factory;
import ru.torbetra.links.parsers.BenefitsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.CalendarDeepLinkParser;
import ru.torbetra.links.parsers.CalendarDeepLinkParser_Factory;
import ru.torbetra.links.parsers.CheckoutDeepLinkParser_Factory;
import ru.torbetra.links.parsers.DeepLinkExtraParamsParser;
import ru.torbetra.links.parsers.DeepLinkExtraParamsParser_Factory;
import ru.torbetra.links.parsers.DeepLinkParser;
import ru.torbetra.links.parsers.DeepLinkParser_Factory;
import ru.torbetra.links.parsers.FeedDeepLinkParser;
import ru.torbetra.links.parsers.FeedDeepLinkParser_Factory;
import ru.torbetra.links.parsers.HotelStoryCreationDeepLinkParser_Factory;
import ru.torbetra.links.parsers.LandingDeepLinkParser;
import ru.torbetra.links.parsers.LandingDeepLinkParser_Factory;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.links.parsers.LinkParserImpl;
import ru.torbetra.links.parsers.LoyaltyDeepLinkParser_Factory;
import ru.torbetra.links.parsers.MainScreenDeepLinkParser;
import ru.torbetra.links.parsers.MainScreenDeepLinkParser_Factory;
import ru.torbetra.links.parsers.MessengerDeepLinkParser_Factory;
import ru.torbetra.links.parsers.OrderDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.OrderReviewCreationDeepLinkParser_Factory;
import ru.torbetra.links.parsers.PromoCodeLinkParser_Factory;
import ru.torbetra.links.parsers.StoryDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.SupportDeepLinkParser;
import ru.torbetra.links.parsers.SupportDeepLinkParser_Factory;
import ru.torbetra.links.parsers.WalletDeepLinkParser_Factory;
import ru.torbetra.links.parsers.WebViewDeepLinkParser;
import ru.torbetra.links.parsers.WebViewDeepLinkParser_Factory;
import ru.torbetra.links.parsers.details.AviaOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.AviaOfferDetailsDeeplinkParser_Factory;
import ru.torbetra.links.parsers.details.BusOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.BusOfferDetailsDeeplinkParser_Factory;
import ru.torbetra.links.parsers.details.DetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.DetailsDeeplinkParser_Factory;
import ru.torbetra.links.parsers.details.HotelDetailsDeepLinkParser;
import ru.torbetra.links.parsers.details.HotelDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser_Factory;

/**
 * Entry point to the graph; the private constructor leaves factory() as the only way to obtain a
 * component.
 */
public final class DaggerLinksComponent {
  private DaggerLinksComponent() {
  }

  public static LinksComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LinksComponent.Factory {
    @Override
    public LinksComponent create(ApplicationInfoProvider applicationInfoProvider) {
      // A null ApplicationInfoProvider fails here with a NullPointerException at creation time,
      // rather than later when getLoyaltyProgramDeepLinkBuilder passes it into a builder.
      Preconditions.checkNotNull(applicationInfoProvider);
      return new LinksComponentImpl(applicationInfoProvider);
    }
  }

  /**
   * The provider fields are assigned once in initialize and then only read. None is wrapped in
   * DoubleCheck.provider, so the component itself caches no parser or mapper instance, and each
   * get on these providers may construct a new object.
   */
  private static final class LinksComponentImpl implements LinksComponent {
    private final LinksComponentImpl linksComponentImpl = this;

    /**
     * Read only by loyaltyProgramDeepLinkBuilderImpl, which hands it to every loyalty builder it
     * creates.
     */
    private final ApplicationInfoProvider applicationInfoProvider;

    /**
     * The provider fields are not final because they are assigned in initialize rather than
     * directly in the constructor.
     */
    Provider<FeedDeepLinkFiltersMapper> feedDeepLinkFiltersMapperProvider;

    Provider<FeedDeepLinkParser> feedDeepLinkParserProvider;

    Provider<MainScreenDeepLinkParser> mainScreenDeepLinkParserProvider;

    Provider<AviaOfferDetailsDeeplinkParser> aviaOfferDetailsDeeplinkParserProvider;

    Provider<BusOfferDetailsDeeplinkParser> busOfferDetailsDeeplinkParserProvider;

    Provider<TrainOfferDetailsDeeplinkParser> trainOfferDetailsDeeplinkParserProvider;

    Provider<HotelDetailsDeepLinkParser> hotelDetailsDeepLinkParserProvider;

    Provider<DetailsDeeplinkParser> detailsDeeplinkParserProvider;

    Provider<WebViewDeepLinkParser> webViewDeepLinkParserProvider;

    Provider<SupportDeepLinkParser> supportDeepLinkParserProvider;

    Provider<CalendarDeepLinkParser> calendarDeepLinkParserProvider;

    Provider<DeepLinkExtraParamsParser> deepLinkExtraParamsParserProvider;

    Provider<LandingDeepLinkParser> landingDeepLinkParserProvider;

    /**
     * Root of the parser tree; linkParserImpl wraps it lazily instead of calling get here.
     */
    Provider<DeepLinkParser> deepLinkParserProvider;

    LinksComponentImpl(ApplicationInfoProvider applicationInfoProviderParam) {
      this.applicationInfoProvider = applicationInfoProviderParam;
      // initialize must run before any getter is used, because getLinkParser reads
      // deepLinkParserProvider, which stays null until this call.
      initialize(applicationInfoProviderParam);

    }

    /**
     * The order of assignments matters. A line that passes a field, such as
     * feedDeepLinkFiltersMapperProvider or detailsDeeplinkParserProvider, reads its current value,
     * so moving it above the line that sets that field would wire in null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationInfoProvider applicationInfoProviderParam) {
      // Combines the hotel and transport filter mappers. It comes first because the next line
      // passes this field.
      this.feedDeepLinkFiltersMapperProvider = FeedDeepLinkFiltersMapper_Factory.create(FeedDeepLinkHotelFiltersMapper_Factory.create(), FeedDeepLinkTransportFiltersMapper_Factory.create());
      // Each LinksModule_Companion_ProvideJsonFactory.create() call returns the same holder
      // instance, so repeating it across these lines allocates nothing new and every parser reads
      // Json through one factory.
      this.feedDeepLinkParserProvider = FeedDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), TravelClassMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), feedDeepLinkFiltersMapperProvider);
      this.mainScreenDeepLinkParserProvider = MainScreenDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), TravelClassMapper_Factory.create());
      this.aviaOfferDetailsDeeplinkParserProvider = AviaOfferDetailsDeeplinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.busOfferDetailsDeeplinkParserProvider = BusOfferDetailsDeeplinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.trainOfferDetailsDeeplinkParserProvider = TrainOfferDetailsDeeplinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.hotelDetailsDeepLinkParserProvider = HotelDetailsDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkDateMapper_Factory.create());
      // Combines the four offer-detail providers assigned just above: avia, bus, train and hotel.
      this.detailsDeeplinkParserProvider = DetailsDeeplinkParser_Factory.create(aviaOfferDetailsDeeplinkParserProvider, busOfferDetailsDeeplinkParserProvider, trainOfferDetailsDeeplinkParserProvider, hotelDetailsDeepLinkParserProvider);
      this.webViewDeepLinkParserProvider = WebViewDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      this.supportDeepLinkParserProvider = SupportDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      this.calendarDeepLinkParserProvider = CalendarDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), TravelClassMapper_Factory.create());
      this.deepLinkExtraParamsParserProvider = DeepLinkExtraParamsParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      this.landingDeepLinkParserProvider = LandingDeepLinkParser_Factory.create(LinksModule_Companion_ProvideJsonFactory.create());
      // The top-level parser takes 19 providers. Parsers with no dependencies come straight from
      // their own factory's create(), while the rest reuse the fields set above, so this line has
      // to stay last.
      this.deepLinkParserProvider = DeepLinkParser_Factory.create(feedDeepLinkParserProvider, CheckoutDeepLinkParser_Factory.create(), mainScreenDeepLinkParserProvider, detailsDeeplinkParserProvider, OrderDetailsDeepLinkParser_Factory.create(), StoryDetailsDeepLinkParser_Factory.create(), BduiDeepLinkParser_Factory.create(), webViewDeepLinkParserProvider, supportDeepLinkParserProvider, HotelStoryCreationDeepLinkParser_Factory.create(), PromoCodeLinkParser_Factory.create(), OrderReviewCreationDeepLinkParser_Factory.create(), calendarDeepLinkParserProvider, MessengerDeepLinkParser_Factory.create(), deepLinkExtraParamsParserProvider, BenefitsDeepLinkParser_Factory.create(), LoyaltyDeepLinkParser_Factory.create(), landingDeepLinkParserProvider, WalletDeepLinkParser_Factory.create());
    }

    /**
     * A new builder is created on each call, and the component keeps no reference to it.
     */
    @Override
    public MainScreenDeepLinkBuilder getMainScreenDeepLinkBuilder() {
      return new MainScreenDeepLinkBuilderImpl();
    }

    @Override
    public LoyaltyProgramDeepLinkBuilder getLoyaltyProgramDeepLinkBuilder() {
      return loyaltyProgramDeepLinkBuilderImpl();
    }

    @Override
    public BduiDeepLinkBuilder getBduiDeepLinkBuilder() {
      return new BduiDeepLinkBuilderImpl();
    }

    @Override
    public HotelDetailsDeepLinkBuilder getHotelDetailsDeepLinkBuilder() {
      return hotelDetailsDeepLinkBuilderImpl();
    }

    @Override
    public LinkParser getLinkParser() {
      // Each call builds a separate LinkParserImpl through linkParserImpl.
      return linkParserImpl();
    }

    HotelDetailsDeepLinkBuilderImpl hotelDetailsDeepLinkBuilderImpl() {
      // Calls the static provideJson directly instead of going through a provider, and gives each
      // builder its own DateToDeepLinkDateMapper.
      return new HotelDetailsDeepLinkBuilderImpl(LinksModule_Companion_ProvideJsonFactory.provideJson(), new DateToDeepLinkDateMapper());
    }

    LoyaltyProgramDeepLinkBuilderImpl loyaltyProgramDeepLinkBuilderImpl() {
      return new LoyaltyProgramDeepLinkBuilderImpl(applicationInfoProvider);
    }

    LinkParserImpl linkParserImpl() {
      // Each DoubleCheck.lazy creates its object on the first get and memoizes it only inside this
      // Lazy. For example, two LinkParser instances from two getLinkParser calls each build their
      // own DeepLinkParser tree the first time they parse.
      return new LinkParserImpl(DoubleCheck.lazy(deepLinkParserProvider), DoubleCheck.lazy(AppLinkParser_Factory.create()), DoubleCheck.lazy(LinkParserTelemetry_Factory.create()));
    }
  }
}
