/*
 * Builds PlainSharedOkHttpClientProvider for Dagger from an Android Context. get resolves the
 * context and passes it to newInstance, which calls the constructor. The factory stores no result,
 * so each get creates a new object; create wraps the context provider.
 */
package ru.torbetra.network.impl.http;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class PlainSharedOkHttpClientProvider_Factory implements Factory<PlainSharedOkHttpClientProvider> {
  private final Provider<Context> contextProvider;

  public PlainSharedOkHttpClientProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlainSharedOkHttpClientProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PlainSharedOkHttpClientProvider_Factory create(
      Provider<Context> contextProvider) {
    return new PlainSharedOkHttpClientProvider_Factory(contextProvider);
  }

  public static PlainSharedOkHttpClientProvider newInstance(Context context) {
    return new PlainSharedOkHttpClientProvider(context);
  }
}
