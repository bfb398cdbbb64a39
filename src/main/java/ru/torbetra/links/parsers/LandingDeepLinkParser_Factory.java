/*
 * Creates LandingDeepLinkParser objects that need one kotlinx Json instance. The provider passed
 * in is kept and asked for a value only inside get(), and each get() builds a new parser around
 * that value.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class LandingDeepLinkParser_Factory implements Factory<LandingDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  public LandingDeepLinkParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LandingDeepLinkParser get() {
    return newInstance(jsonProvider.get());
  }

  /**
   * Returns a new factory for each call, because the factory carries its Json provider.
   */
  public static LandingDeepLinkParser_Factory create(Provider<Json> jsonProvider) {
    return new LandingDeepLinkParser_Factory(jsonProvider);
  }

  public static LandingDeepLinkParser newInstance(Json json) {
    return new LandingDeepLinkParser(json);
  }
}
