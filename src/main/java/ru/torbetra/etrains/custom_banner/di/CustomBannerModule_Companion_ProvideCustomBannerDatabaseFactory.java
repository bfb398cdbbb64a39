/*
 * Builds the custom banner database by handing a Context to the module's companion method and
 * refusing a null result. Each get() reads a fresh Context and calls the module again, so one
 * shared database comes only from the DoubleCheck wrapper that the component puts around this
 * factory.
 */
package ru.torbetra.etrains.custom_banner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.data.db.CustomBannerDatabase;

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
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(CustomBannerModule.Companion.provideCustomBannerDatabase(context));
  }
}
