/*
 * Dagger factory that builds the ads loader from an Android Context. Each get() takes the Context
 * from its provider and constructs a new loader instance, while create() just wraps the provider.
 */
package ru.torbetra.etrains.helpers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YandexAdsLoaderImpl_Factory implements Factory<YandexAdsLoaderImpl> {
  private final Provider<Context> contextProvider;

  public YandexAdsLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAdsLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static YandexAdsLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new YandexAdsLoaderImpl_Factory(contextProvider);
  }

  /**
   * Static entry point for building the loader when a Context is already at hand.
   */
  public static YandexAdsLoaderImpl newInstance(Context context) {
    return new YandexAdsLoaderImpl(context);
  }
}
