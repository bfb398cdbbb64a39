/*
 * Gets a Gson instance by passing a BannerListDeserializer to the module's companion method. Each
 * get() fetches the deserializer from its provider and calls the module again; one shared Gson
 * exists only because the component wraps this factory in DoubleCheck.
 */
package ru.torbetra.etrains.custom_banner.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.data.mapper.BannerListDeserializer;

public final class CustomBannerModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<BannerListDeserializer> bannerListDeserializerProvider;

  public CustomBannerModule_Companion_ProvideGsonFactory(
      Provider<BannerListDeserializer> bannerListDeserializerProvider) {
    this.bannerListDeserializerProvider = bannerListDeserializerProvider;
  }

  @Override
  public Gson get() {
    return provideGson(bannerListDeserializerProvider.get());
  }

  public static CustomBannerModule_Companion_ProvideGsonFactory create(
      Provider<BannerListDeserializer> bannerListDeserializerProvider) {
    return new CustomBannerModule_Companion_ProvideGsonFactory(bannerListDeserializerProvider);
  }

  public static Gson provideGson(BannerListDeserializer bannerListDeserializer) {
    // A null Gson from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CustomBannerModule.Companion.provideGson(bannerListDeserializer));
  }
}
