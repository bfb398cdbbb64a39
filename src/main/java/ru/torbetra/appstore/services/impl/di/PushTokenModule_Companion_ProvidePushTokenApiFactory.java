/*
 * Exposes PushTokenApi by passing the provided Retrofit instance to
 * PushTokenModule.Companion.providePushTokenApi. The Retrofit provider is stored at construction
 * and resolved on each get(), so every call builds the API again from whatever Retrofit is bound
 * at that moment.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.torbetra.appstore.services.impl.push.data.api.PushTokenApi;

public final class PushTokenModule_Companion_ProvidePushTokenApiFactory implements Factory<PushTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PushTokenModule_Companion_ProvidePushTokenApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushTokenApi get() {
    return providePushTokenApi(retrofitProvider.get());
  }

  public static PushTokenModule_Companion_ProvidePushTokenApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushTokenModule_Companion_ProvidePushTokenApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static PushTokenApi providePushTokenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.providePushTokenApi(retrofit));
  }
}
