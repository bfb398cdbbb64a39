/*
 * Builds CardMapper from a MarketingCardMapper and an OfferCardMapper, both taken from the card
 * mapper package through providers. The two card mappers are resolved together in get() and passed
 * to newInstance(), the only place this factory calls the CardMapper constructor.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.mapper.card.MarketingCardMapper;
import ru.torbetra.bdui.data.mapper.card.OfferCardMapper;

public final class CardMapper_Factory implements Factory<CardMapper> {
  private final Provider<MarketingCardMapper> marketingCardMapperProvider;

  private final Provider<OfferCardMapper> offerCardMapperProvider;

  public CardMapper_Factory(Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    this.marketingCardMapperProvider = marketingCardMapperProvider;
    this.offerCardMapperProvider = offerCardMapperProvider;
  }

  @Override
  public CardMapper get() {
    // The marketing mapper is fetched before the offer mapper, mirroring the parameter order, and
    // each call yields a fresh CardMapper.
    return newInstance(marketingCardMapperProvider.get(), offerCardMapperProvider.get());
  }

  public static CardMapper_Factory create(Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    return new CardMapper_Factory(marketingCardMapperProvider, offerCardMapperProvider);
  }

  public static CardMapper newInstance(MarketingCardMapper marketingCardMapper,
      OfferCardMapper offerCardMapper) {
    return new CardMapper(marketingCardMapper, offerCardMapper);
  }
}
