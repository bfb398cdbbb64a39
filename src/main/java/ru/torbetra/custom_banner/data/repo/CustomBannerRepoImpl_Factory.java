/*
 * Builds CustomBannerRepoImpl for Dagger from a Gson instance and a CustomBannerDataProvider.
 * create wraps the two providers in a new factory; get asks the Gson provider first, then the data
 * provider, and passes both to newInstance, which calls the repo constructor, so every get yields
 * a new repo.
 */
package ru.torbetra.custom_banner.data.repo;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.custom_banner.data.external.CustomBannerDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return newInstance(gsonProvider.get(), customBannerDataProvider.get());
  }

  public static CustomBannerRepoImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CustomBannerDataProvider> customBannerDataProvider) {
    return new CustomBannerRepoImpl_Factory(gsonProvider, customBannerDataProvider);
  }

  // Takes ready dependencies directly, skipping the providers that get relies on.
  public static CustomBannerRepoImpl newInstance(Gson gson,
      CustomBannerDataProvider customBannerDataProvider) {
    return new CustomBannerRepoImpl(gson, customBannerDataProvider);
  }
}
