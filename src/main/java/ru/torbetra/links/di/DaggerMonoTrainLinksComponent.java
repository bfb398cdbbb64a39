/*
 * Builds a smaller link-parsing graph that needs no inputs, so create() and factory().create()
 * both produce a component directly. The constructor wires the feed, train-offer-details, web-view
 * and support parser providers, plus order details, into a MonoTrainDeepLinkParser provider, all
 * using MonoTrainLinksModule's Json source. getLinkParser hands that provider to a new
 * TrainLinkParserImpl, wrapped lazily together with the app-link parser and telemetry.
 */
package ru.torbetra.links.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry_Factory;
import ru.torbetra.links.data.mappers.DeepLinkDateMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper_Factory;
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper_Factory;
import ru.torbetra.links.data.mappers.TravelClassMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkHotelFiltersMapper_Factory;
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkTransportFiltersMapper_Factory;
import ru.torbetra.links.parsers.AppLinkParser_Factory;
import ru.torbetra.links.parsers.FeedDeepLinkParser;
import ru.torbetra.links.parsers.FeedDeepLinkParser_Factory;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.links.parsers.MonoTrainDeepLinkParser;
import ru.torbetra.links.parsers.MonoTrainDeepLinkParser_Factory;
import ru.torbetra.links.parsers.OrderDetailsDeepLinkParser_Factory;
import ru.torbetra.links.parsers.SupportDeepLinkParser;
import ru.torbetra.links.parsers.SupportDeepLinkParser_Factory;
import ru.torbetra.links.parsers.TrainLinkParserImpl;
import ru.torbetra.links.parsers.WebViewDeepLinkParser;
import ru.torbetra.links.parsers.WebViewDeepLinkParser_Factory;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser;
import ru.torbetra.links.parsers.details.TrainOfferDetailsDeeplinkParser_Factory;

public final class DaggerMonoTrainLinksComponent {
  private DaggerMonoTrainLinksComponent() {
  }

  /**
   * Shortcut with the same result as factory().create(); it works because Factory.create takes no
   * arguments.
   */
  public static MonoTrainLinksComponent create() {
    return new Factory().create();
  }

  public static MonoTrainLinksComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MonoTrainLinksComponent.Factory {
    @Override
    public MonoTrainLinksComponent create() {
      return new MonoTrainLinksComponentImpl();
    }
  }

  /**
   * The provider fields are set once in initialize and never cached at component level, since none
   * is wrapped in DoubleCheck.provider.
   */
  private static final class MonoTrainLinksComponentImpl implements MonoTrainLinksComponent {
    private final MonoTrainLinksComponentImpl monoTrainLinksComponentImpl = this;

    Provider<FeedDeepLinkFiltersMapper> feedDeepLinkFiltersMapperProvider;

    Provider<FeedDeepLinkParser> feedDeepLinkParserProvider;

    Provider<TrainOfferDetailsDeeplinkParser> trainOfferDetailsDeeplinkParserProvider;

    Provider<WebViewDeepLinkParser> webViewDeepLinkParserProvider;

    Provider<SupportDeepLinkParser> supportDeepLinkParserProvider;

    Provider<MonoTrainDeepLinkParser> monoTrainDeepLinkParserProvider;

    MonoTrainLinksComponentImpl() {

      // Must run before getLinkParser, which reads monoTrainDeepLinkParserProvider; that field
      // stays null until this call.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assigned first because the feed parser on the next line receives this field's current
      // value.
      this.feedDeepLinkFiltersMapperProvider = FeedDeepLinkFiltersMapper_Factory.create(FeedDeepLinkHotelFiltersMapper_Factory.create(), FeedDeepLinkTransportFiltersMapper_Factory.create());
      this.feedDeepLinkParserProvider = FeedDeepLinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkPassengersMapper_Factory.create(), TravelClassMapper_Factory.create(), DeepLinkDateMapper_Factory.create(), feedDeepLinkFiltersMapperProvider);
      this.trainOfferDetailsDeeplinkParserProvider = TrainOfferDetailsDeeplinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create(), DeepLinkLocationMapper_Factory.create(), DeepLinkDateMapper_Factory.create());
      this.webViewDeepLinkParserProvider = WebViewDeepLinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create());
      this.supportDeepLinkParserProvider = SupportDeepLinkParser_Factory.create(MonoTrainLinksModule_Companion_ProvideJsonFactory.create());
      // Combines five parser providers. Order details has no dependencies and comes from its own
      // factory, while the other four are the fields assigned above, so this line must stay last.
      this.monoTrainDeepLinkParserProvider = MonoTrainDeepLinkParser_Factory.create(feedDeepLinkParserProvider, trainOfferDetailsDeeplinkParserProvider, OrderDetailsDeepLinkParser_Factory.create(), webViewDeepLinkParserProvider, supportDeepLinkParserProvider);
    }

    @Override
    public LinkParser getLinkParser() {
      // Returns a new TrainLinkParserImpl on each call, typed as the shared LinkParser interface.
      return trainLinkParserImpl();
    }

    TrainLinkParserImpl trainLinkParserImpl() {
      // Each Lazy builds its object on the first get and reuses it only within this
      // TrainLinkParserImpl, so separate getLinkParser results do not share parser instances.
      return new TrainLinkParserImpl(DoubleCheck.lazy(monoTrainDeepLinkParserProvider), DoubleCheck.lazy(AppLinkParser_Factory.create()), DoubleCheck.lazy(LinkParserTelemetry_Factory.create()));
    }
  }
}
