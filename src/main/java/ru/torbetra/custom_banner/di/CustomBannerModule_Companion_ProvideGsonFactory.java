/*
 * Builds the Gson used for banner data by passing a BannerListDeserializer from its provider to
 * CustomBannerModule.Companion.provideGson, then checks that the result is not null.
 */
package ru.torbetra.custom_banner.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.custom_banner.data.mapper.BannerListDeserializer;

public final class CustomBannerModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<BannerListDeserializer> bannerListDeserializerProvider;

  public CustomBannerModule_Companion_ProvideGsonFactory(
      Provider<BannerListDeserializer> bannerListDeserializerProvider) {
    this.bannerListDeserializerProvider = bannerListDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Each get() asks for a deserializer and builds a fresh Gson. The component wraps this factory
    // in DoubleCheck, so only one Gson is made there.
    return provideGson(bannerListDeserializerProvider.get());
  }

  public static CustomBannerModule_Companion_ProvideGsonFactory create(
      Provider<BannerListDeserializer> bannerListDeserializerProvider) {
    return new CustomBannerModule_Companion_ProvideGsonFactory(bannerListDeserializerProvider);
  }

  public static Gson provideGson(BannerListDeserializer bannerListDeserializer) {
    // A null Gson from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CustomBannerModule.Companion.provideGson(bannerListDeserializer));
  }
}
