/*
 * Dagger factory that resolves a Gson from its provider on each get call and builds a new
 * AppReviewConfigMapperImpl around it. The static create and newInstance methods split wiring the
 * provider from building with a resolved Gson.
 */
package ru.torbetra.etrains.data.mappers.review;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewConfigMapperImpl_Factory implements Factory<AppReviewConfigMapperImpl> {
  private final Provider<Gson> gsonProvider;

  public AppReviewConfigMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppReviewConfigMapperImpl get() {
    // No instance is cached here, so each call returns a new mapper.
    return newInstance(gsonProvider.get());
  }

  public static AppReviewConfigMapperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new AppReviewConfigMapperImpl_Factory(gsonProvider);
  }

  public static AppReviewConfigMapperImpl newInstance(Gson gson) {
    return new AppReviewConfigMapperImpl(gson);
  }
}
