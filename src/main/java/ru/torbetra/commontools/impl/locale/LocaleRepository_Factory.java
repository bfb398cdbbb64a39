/*
 * Dagger factory that assembles a LocaleRepository from a Gson instance and an Android Context,
 * both drawn from providers handed to create().
 */
package ru.torbetra.commontools.impl.locale;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public LocaleRepository_Factory(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleRepository get() {
    // Both providers are queried on every call, Gson first and then Context, and the results go
    // straight into the constructor in that order.
    return newInstance(gsonProvider.get(), contextProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new LocaleRepository_Factory(gsonProvider, contextProvider);
  }

  public static LocaleRepository newInstance(Gson gson, Context context) {
    return new LocaleRepository(gson, context);
  }
}
