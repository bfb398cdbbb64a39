/*
 * Creates DeepLinkExtraParamsParser objects that need one kotlinx Json instance. The provider is
 * stored at construction and queried only inside get(), so each parser receives whatever that
 * provider yields at the moment of the call.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DeepLinkExtraParamsParser_Factory implements Factory<DeepLinkExtraParamsParser> {
  private final Provider<Json> jsonProvider;

  public DeepLinkExtraParamsParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DeepLinkExtraParamsParser get() {
    return newInstance(jsonProvider.get());
  }

  /**
   * Returns a new factory per call, since each one carries the given provider.
   */
  public static DeepLinkExtraParamsParser_Factory create(Provider<Json> jsonProvider) {
    return new DeepLinkExtraParamsParser_Factory(jsonProvider);
  }

  public static DeepLinkExtraParamsParser newInstance(Json json) {
    return new DeepLinkExtraParamsParser(json);
  }
}
