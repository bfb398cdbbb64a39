/*
 * Supplies a YandexAdsLoader by giving a Context from its provider to
 * YandexAdsModule.providesYandexAdsLoader. get() fetches the Context and delegates to the static
 * providesYandexAdsLoader, which callers that already have a Context can use without the provider.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.YandexAdsLoader;

public final class YandexAdsModule_ProvidesYandexAdsLoaderFactory implements Factory<YandexAdsLoader> {
  private final YandexAdsModule module;

  private final Provider<Context> contextProvider;

  public YandexAdsModule_ProvidesYandexAdsLoaderFactory(YandexAdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAdsLoader get() {
    // No loader is kept between calls. Each call resolves the Context and asks the module again.
    return providesYandexAdsLoader(module, contextProvider.get());
  }

  public static YandexAdsModule_ProvidesYandexAdsLoaderFactory create(YandexAdsModule module,
      Provider<Context> contextProvider) {
    return new YandexAdsModule_ProvidesYandexAdsLoaderFactory(module, contextProvider);
  }

  public static YandexAdsLoader providesYandexAdsLoader(YandexAdsModule instance, Context context) {
    // A null loader from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesYandexAdsLoader(context));
  }
}
