/*
 * Supplies the banner SharedPreferences from BannerModule to dependency injection. get() asks its
 * provider for a Context and passes it to the module's method. The static helper lets a component
 * call that method without building a factory. A null result from the module throws instead of
 * being passed on.
 */
package ru.torbetra.etrains.views.banner.old;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BannerModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final BannerModule module;

  private final Provider<Context> contextProvider;

  public BannerModule_ProvidesSharedPreferencesFactory(
      BannerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches a Context and calls the module again; nothing here caches the preferences.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static BannerModule_ProvidesSharedPreferencesFactory create(
      BannerModule module, Provider<Context> contextProvider) {
    return new BannerModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(BannerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
