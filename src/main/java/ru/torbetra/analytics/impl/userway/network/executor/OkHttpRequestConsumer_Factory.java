/*
 * Dagger factory that builds an OkHttpRequestConsumer from two providers. Each get() pulls a
 * client and a request producer from the providers and passes them to newInstance. Whether those
 * objects are shared depends on how the providers are scoped, not on this class.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer;

public final class OkHttpRequestConsumer_Factory implements Factory<OkHttpRequestConsumer> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestProducer<Request>> requestBuilderProvider;

  public OkHttpRequestConsumer_Factory(Provider<OkHttpClient> clientProvider,
      Provider<RequestProducer<Request>> requestBuilderProvider) {
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public OkHttpRequestConsumer get() {
    // Nothing is cached here, so every call builds a new consumer.
    return newInstance(clientProvider.get(), requestBuilderProvider.get());
  }

  public static OkHttpRequestConsumer_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<RequestProducer<Request>> requestBuilderProvider) {
    return new OkHttpRequestConsumer_Factory(clientProvider, requestBuilderProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers.
   */
  public static OkHttpRequestConsumer newInstance(OkHttpClient client,
      RequestProducer<Request> requestBuilder) {
    return new OkHttpRequestConsumer(client, requestBuilder);
  }
}
