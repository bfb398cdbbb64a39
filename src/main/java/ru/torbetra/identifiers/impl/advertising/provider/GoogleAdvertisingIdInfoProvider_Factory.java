/*
 * Creates GoogleAdvertisingIdInfoProvider objects from a Context provider. The create method wraps
 * the provider, and each call to get reads a Context from it and builds a new instance through
 * newInstance.
 */
package ru.torbetra.identifiers.impl.advertising.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAdvertisingIdInfoProvider_Factory implements Factory<GoogleAdvertisingIdInfoProvider> {
  private final Provider<Context> contextProvider;

  public GoogleAdvertisingIdInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAdvertisingIdInfoProvider get() {
    // The Context is fetched at call time, not at creation, so a missing Context only fails when
    // get runs.
    return newInstance(contextProvider.get());
  }

  public static GoogleAdvertisingIdInfoProvider_Factory create(
      Provider<Context> contextProvider) {
    return new GoogleAdvertisingIdInfoProvider_Factory(contextProvider);
  }

  public static GoogleAdvertisingIdInfoProvider newInstance(Context context) {
    return new GoogleAdvertisingIdInfoProvider(context);
  }
}
