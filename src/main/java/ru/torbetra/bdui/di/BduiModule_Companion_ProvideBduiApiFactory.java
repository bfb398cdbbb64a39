/*
 * Builds the BduiApi client from four inputs: an OkHttpClient, a Json instance, a
 * FoundationServerTypeProvider and a Context. Each get call reads all four providers, in that
 * order, passes them to BduiModule.Companion.provideBduiApi, and rejects a null result.
 */
package ru.torbetra.bdui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class BduiModule_Companion_ProvideBduiApiFactory implements Factory<BduiApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, so none of the four dependencies is resolved until get is called.
   */
  public BduiModule_Companion_ProvideBduiApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider, Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BduiApi get() {
    // The provider order matches the parameter order of provideBduiApi. Because this reorders
    // nothing, the first provider that throws stops the call before the later ones are read.
    return provideBduiApi(okHttpClientProvider.get(), jsonProvider.get(), serverTypeProvider.get(), contextProvider.get());
  }

  public static BduiModule_Companion_ProvideBduiApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideBduiApiFactory(okHttpClientProvider, jsonProvider, serverTypeProvider, contextProvider);
  }

  /**
   * Static path for building the API from existing instances. It still applies the null check, so
   * a null from BduiModule.Companion.provideBduiApi throws NullPointerException here as well.
   */
  public static BduiApi provideBduiApi(OkHttpClient okHttpClient, Json json,
      FoundationServerTypeProvider serverTypeProvider, Context context) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideBduiApi(okHttpClient, json, serverTypeProvider, context));
  }
}
