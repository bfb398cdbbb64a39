/*
 * Creates WebViewDeepLinkParser with a kotlinx.serialization Json taken from the stored provider.
 * The provider is consulted on each get() rather than when the factory is constructed, so whether
 * the Json is shared follows the provider's scope. newInstance() skips the provider when a Json is
 * already at hand.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class WebViewDeepLinkParser_Factory implements Factory<WebViewDeepLinkParser> {
  private final Provider<Json> jsonProvider;

  public WebViewDeepLinkParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WebViewDeepLinkParser get() {
    return newInstance(jsonProvider.get());
  }

  public static WebViewDeepLinkParser_Factory create(Provider<Json> jsonProvider) {
    return new WebViewDeepLinkParser_Factory(jsonProvider);
  }

  public static WebViewDeepLinkParser newInstance(Json json) {
    return new WebViewDeepLinkParser(json);
  }
}
