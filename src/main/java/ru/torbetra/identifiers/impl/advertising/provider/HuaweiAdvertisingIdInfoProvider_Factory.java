/*
 * Creates HuaweiAdvertisingIdInfoProvider objects from a Context provider. The create method wraps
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
public final class HuaweiAdvertisingIdInfoProvider_Factory implements Factory<HuaweiAdvertisingIdInfoProvider> {
  private final Provider<Context> contextProvider;

  public HuaweiAdvertisingIdInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HuaweiAdvertisingIdInfoProvider get() {
    // The Context is fetched at call time, not at creation, so a missing Context only fails when
    // get runs.
    return newInstance(contextProvider.get());
  }

  public static HuaweiAdvertisingIdInfoProvider_Factory create(
      Provider<Context> contextProvider) {
    return new HuaweiAdvertisingIdInfoProvider_Factory(contextProvider);
  }

  public static HuaweiAdvertisingIdInfoProvider newInstance(Context context) {
    return new HuaweiAdvertisingIdInfoProvider(context);
  }
}
