/*
 * Builds CardMapper objects from two sub-mappers, one for marketing cards and one for offer cards.
 * The constructor and create only store the two providers. Each get call then fetches one of each
 * and passes them to newInstance, which constructs the CardMapper.
 */
package ru.torbetra.bdui.presentation.mapper.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardMapper_Factory implements Factory<CardMapper> {
  private final Provider<MarketingCardMapper> marketingCardMapperProvider;

  private final Provider<OfferCardMapper> offerCardMapperProvider;

  public CardMapper_Factory(Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    this.marketingCardMapperProvider = marketingCardMapperProvider;
    this.offerCardMapperProvider = offerCardMapperProvider;
  }

  public static CardMapper_Factory create(
      Provider<MarketingCardMapper> marketingCardMapperProvider,
      Provider<OfferCardMapper> offerCardMapperProvider) {
    return new CardMapper_Factory(marketingCardMapperProvider, offerCardMapperProvider);
  }

  public static CardMapper newInstance(MarketingCardMapper marketingCardMapper,
      OfferCardMapper offerCardMapper) {
    return new CardMapper(marketingCardMapper, offerCardMapper);
  }

  @Override
  public CardMapper get() {
    // The marketing provider is queried before the offer provider, following argument order; if
    // the first throws, the second is never called.
    return newInstance(marketingCardMapperProvider.get(), offerCardMapperProvider.get());
  }
}
