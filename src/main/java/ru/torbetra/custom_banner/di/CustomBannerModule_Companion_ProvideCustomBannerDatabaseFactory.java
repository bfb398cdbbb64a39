/*
 * Turns the module's database method into a Dagger Factory: get() asks the Context provider for a
 * context on each call and hands it to the static provideCustomBannerDatabase, which calls
 * CustomBannerModule.Companion.
 */
package ru.torbetra.custom_banner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.custom_banner.data.db.CustomBannerDatabase;

public final class CustomBannerModule_Companion_ProvideCustomBannerDatabaseFactory implements Factory<CustomBannerDatabase> {
  private final Provider<Context> contextProvider;

  public CustomBannerModule_Companion_ProvideCustomBannerDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomBannerDatabase get() {
    return provideCustomBannerDatabase(contextProvider.get());
  }

  public static CustomBannerModule_Companion_ProvideCustomBannerDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CustomBannerModule_Companion_ProvideCustomBannerDatabaseFactory(contextProvider);
  }

  public static CustomBannerDatabase provideCustomBannerDatabase(Context context) {
    // If the module method returns null, this throws a NullPointerException. Nothing is cached
    // here, so a single shared database depends on the caller wrapping this factory.
    return Preconditions.checkNotNullFromProvides(CustomBannerModule.Companion.provideCustomBannerDatabase(context));
  }
}
