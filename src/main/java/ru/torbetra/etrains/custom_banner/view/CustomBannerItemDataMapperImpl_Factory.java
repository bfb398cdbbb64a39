/*
 * Produces CustomBannerItemDataMapperImpl objects from an Android Context and a ThemeProvider.
 * Both are taken from their providers each time get() runs, so every call builds a new mapper from
 * whatever those providers return at that moment. create() wraps the two providers, and both paths
 * construct the mapper through newInstance().
 */
package ru.torbetra.etrains.custom_banner.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;

public final class CustomBannerItemDataMapperImpl_Factory implements Factory<CustomBannerItemDataMapperImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider that yields a ThemeProvider, not a ThemeProvider
   * itself. Calling get() on it produces the value handed to the mapper.
   */
  private final Provider<ThemeProvider> themeProvider;

  public CustomBannerItemDataMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<ThemeProvider> themeProvider) {
    this.contextProvider = contextProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public CustomBannerItemDataMapperImpl get() {
    // The Context is resolved before the ThemeProvider, which matches the constructor's parameter
    // order.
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
