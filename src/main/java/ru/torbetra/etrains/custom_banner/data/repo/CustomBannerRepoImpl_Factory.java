/*
 * Creates CustomBannerRepoImpl from a Gson instance and a CustomBannerDataProvider, each obtained
 * from its own Dagger provider. The factory keeps only the two providers. Each get() resolves them
 * in that order and constructs a new repository.
 */
package ru.torbetra.etrains.custom_banner.data.repo;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider;

public final class CustomBannerRepoImpl_Factory implements Factory<CustomBannerRepoImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CustomBannerDataProvider> customBannerDataProvider;

  public CustomBannerRepoImpl_Factory(Provider<Gson> gsonProvider,
      Provider<CustomBannerDataProvider> customBannerDataProvider) {
    this.gsonProvider = gsonProvider;
    this.customBannerDataProvider = customBannerDataProvider;
  }

  @Override
  public CustomBannerRepoImpl get() {
    // Gson is fetched first, then the data provider, and a fresh repository is returned on each
    // call.
    return newInstance(gsonProvider.get(), customBannerDataProvider.get());
  }

  public static CustomBannerRepoImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CustomBannerDataProvider> customBannerDataProvider) {
    return new CustomBannerRepoImpl_Factory(gsonProvider, customBannerDataProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies already.
   */
  public static CustomBannerRepoImpl newInstance(Gson gson,
      CustomBannerDataProvider customBannerDataProvider) {
    return new CustomBannerRepoImpl(gson, customBannerDataProvider);
  }
}
