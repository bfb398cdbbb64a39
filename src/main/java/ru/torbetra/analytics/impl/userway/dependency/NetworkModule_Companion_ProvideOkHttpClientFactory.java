/*
 * Adapts NetworkModule.Companion.provideOkHttpClient to Dagger's Factory interface. It holds
 * providers for the OkHttpClientFactory and KeyValueStorage, resolves both on each get(), and
 * hands them to the static provideOkHttpClient, which rejects a null result. It does no caching of
 * its own; the component wraps it in DoubleCheck so the client is built once.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.network.api.http.OkHttpClientFactory;

@SuppressWarnings("unused")
public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, the client factory first and then the storage.
    return provideOkHttpClient(okHttpClientFactoryProvider.get(), keyValueStorageProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    // Only captures the providers; nothing is resolved until get().
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider, keyValueStorageProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory,
      KeyValueStorage keyValueStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(okHttpClientFactory, keyValueStorage));
  }
}
