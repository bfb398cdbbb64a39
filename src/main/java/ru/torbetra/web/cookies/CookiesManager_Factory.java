/*
 * Dagger factory that assembles a CookiesManager from four parts: the web screen's WebConfig, a
 * ServerConfig, a CommonWebViewCookiesProvider and an AssistantCookiesHandler.
 * AssistantCookiesHandler_Factory in this package produces that last type, so a graph can feed it
 * into assistantCookiesHandlerProvider. Construction is deferred. create only stores the
 * providers, and get resolves each one once per call.
 */
package ru.torbetra.web.cookies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.web.presentation.WebConfig;

public final class CookiesManager_Factory implements Factory<CookiesManager> {
  private final Provider<WebConfig> configProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Typed against the CommonWebViewCookiesProvider interface, so the manager receives whichever
   * implementation the graph binds to it.
   */
  private final Provider<CommonWebViewCookiesProvider> cookiesProvider;

  private final Provider<AssistantCookiesHandler> assistantCookiesHandlerProvider;

  public CookiesManager_Factory(Provider<WebConfig> configProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<CommonWebViewCookiesProvider> cookiesProvider,
      Provider<AssistantCookiesHandler> assistantCookiesHandlerProvider) {
    this.configProvider = configProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.cookiesProvider = cookiesProvider;
    this.assistantCookiesHandlerProvider = assistantCookiesHandlerProvider;
  }

  public static CookiesManager_Factory create(Provider<WebConfig> configProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<CommonWebViewCookiesProvider> cookiesProvider,
      Provider<AssistantCookiesHandler> assistantCookiesHandlerProvider) {
    return new CookiesManager_Factory(configProvider, serverConfigProvider, cookiesProvider, assistantCookiesHandlerProvider);
  }

  public static CookiesManager newInstance(WebConfig config, ServerConfig serverConfig,
      CommonWebViewCookiesProvider cookiesProvider,
      AssistantCookiesHandler assistantCookiesHandler) {
    // All four parameter types differ, so a call with the arguments misordered fails to compile
    // rather than silently swapping dependencies.
    return new CookiesManager(config, serverConfig, cookiesProvider, assistantCookiesHandler);
  }

  @Override
  public CookiesManager get() {
    return newInstance(configProvider.get(), serverConfigProvider.get(), cookiesProvider.get(), assistantCookiesHandlerProvider.get());
  }
}
