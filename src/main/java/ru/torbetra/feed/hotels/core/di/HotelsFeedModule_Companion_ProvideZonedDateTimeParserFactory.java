/*
 * Exposes the ZonedDateTimeParser from HotelsFeedModule's companion as a Dagger factory. It holds
 * no state, so create returns one shared instance held in InstanceHolder, while every get() calls
 * the companion method again.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class HotelsFeedModule_Companion_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  @Override
  public ZonedDateTimeParser get() {
    return provideZonedDateTimeParser();
  }

  public static HotelsFeedModule_Companion_ProvideZonedDateTimeParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(HotelsFeedModule.Companion.provideZonedDateTimeParser());
  }

  private static final class InstanceHolder {
    static final HotelsFeedModule_Companion_ProvideZonedDateTimeParserFactory INSTANCE = new HotelsFeedModule_Companion_ProvideZonedDateTimeParserFactory();
  }
}
