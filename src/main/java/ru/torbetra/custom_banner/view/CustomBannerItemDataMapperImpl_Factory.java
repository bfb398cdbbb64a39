/*
 * Builds CustomBannerItemDataMapperImpl objects for Dagger from a Context provider and a
 * ThemeProvider provider. get() pulls one value from each provider on every call and hands both to
 * newInstance, which calls the constructor directly, so each get() returns a new mapper; create()
 * only stores the two providers.
 */
package ru.torbetra.custom_banner.view;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;

public final class CustomBannerItemDataMapperImpl_Factory implements Factory<CustomBannerItemDataMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ThemeProvider> themeProvider;

  public CustomBannerItemDataMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<ThemeProvider> themeProvider) {
    this.contextProvider = contextProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * The context provider is read before the theme provider, matching the constructor's argument
   * order.
   */
  @Override
  public CustomBannerItemDataMapperImpl get() {
    return newInstance(contextProvider.get(), themeProvider.get());
  }

  public static CustomBannerItemDataMapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<ThemeProvider> themeProvider) {
    return new CustomBannerItemDataMapperImpl_Factory(contextProvider, themeProvider);
  }

  public static CustomBannerItemDataMapperImpl newInstance(Context context,
      ThemeProvider themeProvider) {
    return new CustomBannerItemDataMapperImpl(context, themeProvider);
  }
}
