/*
 * Creates the PricesCalendarRepo from three inputs: the transport API, the hotels API and a
 * HotelsDateFormatter, each taken from its own provider. The module's provideRepo does the actual
 * construction. This factory only resolves the inputs and rejects a null result. The component
 * caches the result, so this runs once per component.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;

public final class PricesCalendarFeatureModule_ProvideRepoFactory implements Factory<PricesCalendarRepo> {
  private final PricesCalendarFeatureModule module;

  private final Provider<TransportCalendarPricesApi> transportApiProvider;

  private final Provider<HotelsCalendarPricesApi> hotelsApiProvider;

  private final Provider<HotelsDateFormatter> hotelsDateFormatterProvider;

  public PricesCalendarFeatureModule_ProvideRepoFactory(PricesCalendarFeatureModule module,
      Provider<TransportCalendarPricesApi> transportApiProvider,
      Provider<HotelsCalendarPricesApi> hotelsApiProvider,
      Provider<HotelsDateFormatter> hotelsDateFormatterProvider) {
    this.module = module;
    this.transportApiProvider = transportApiProvider;
    this.hotelsApiProvider = hotelsApiProvider;
    this.hotelsDateFormatterProvider = hotelsDateFormatterProvider;
  }

  @Override
  public PricesCalendarRepo get() {
    // Resolves transport first, then hotels, then the formatter. Each API get() can trigger its
    // own client and server type lookups, so the first call here builds the whole chain below it.
    return provideRepo(module, transportApiProvider.get(), hotelsApiProvider.get(), hotelsDateFormatterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so providers that are
   * not yet usable can be passed in.
   */
  public static PricesCalendarFeatureModule_ProvideRepoFactory create(
      PricesCalendarFeatureModule module, Provider<TransportCalendarPricesApi> transportApiProvider,
      Provider<HotelsCalendarPricesApi> hotelsApiProvider,
      Provider<HotelsDateFormatter> hotelsDateFormatterProvider) {
    return new PricesCalendarFeatureModule_ProvideRepoFactory(module, transportApiProvider, hotelsApiProvider, hotelsDateFormatterProvider);
  }

  /**
   * A static path for callers that already hold the three inputs; it skips the providers but keeps
   * the null check.
   */
  public static PricesCalendarRepo provideRepo(PricesCalendarFeatureModule instance,
      TransportCalendarPricesApi transportApi, HotelsCalendarPricesApi hotelsApi,
      HotelsDateFormatter hotelsDateFormatter) {
    // The module's repo must not be null; a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(transportApi, hotelsApi, hotelsDateFormatter));
  }
}
