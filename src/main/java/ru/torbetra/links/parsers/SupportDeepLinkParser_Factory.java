/*
 * Builds SupportDeepLinkParser around a kotlinx.serialization Json instance. The Json provider is
 * stored at construction and queried on every get(), so each parser receives whatever Json the
 * provider hands out at that moment. newInstance() accepts the Json directly.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class SupportDeepLinkParser_Factory implements Factory<SupportDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  public SupportDeepLinkParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SupportDeepLinkParser get() {
    return newInstance(jsonProvider.get());
  }

  public static SupportDeepLinkParser_Factory create(Provider<Json> jsonProvider) {
    return new SupportDeepLinkParser_Factory(jsonProvider);
  }

  public static SupportDeepLinkParser newInstance(Json json) {
    return new SupportDeepLinkParser(json);
  }
}
