/*
 * Dagger factory for AssistantCookiesHandler, which needs an application Context, a kotlinx Json
 * instance and a FeatureCoroutineScope. create and the constructor only store the three providers.
 * Each get resolves them and passes the results to newInstance.
 */
package ru.torbetra.web.cookies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.web.FeatureCoroutineScope;

public final class AssistantCookiesHandler_Factory implements Factory<AssistantCookiesHandler> {
  private final Provider<Context> appContextProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<FeatureCoroutineScope> coroutineScopeProvider;

  public AssistantCookiesHandler_Factory(Provider<Context> appContextProvider,
      Provider<Json> jsonProvider, Provider<FeatureCoroutineScope> coroutineScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static AssistantCookiesHandler_Factory create(Provider<Context> appContextProvider,
      Provider<Json> jsonProvider, Provider<FeatureCoroutineScope> coroutineScopeProvider) {
    return new AssistantCookiesHandler_Factory(appContextProvider, jsonProvider, coroutineScopeProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies;
   * the arguments go to the handler constructor in the same order.
   */
  public static AssistantCookiesHandler newInstance(Context appContext, Json json,
      FeatureCoroutineScope coroutineScope) {
    return new AssistantCookiesHandler(appContext, json, coroutineScope);
  }

  @Override
  public AssistantCookiesHandler get() {
    // Providers are resolved in field order on every call, and newInstance calls the constructor,
    // so each get yields a separate handler.
    return newInstance(appContextProvider.get(), jsonProvider.get(), coroutineScopeProvider.get());
  }
}
