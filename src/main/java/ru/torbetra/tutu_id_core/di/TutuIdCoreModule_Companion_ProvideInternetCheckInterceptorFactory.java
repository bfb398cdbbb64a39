/*
 * Supplies an InternetCheckInterceptor by passing a ConnectivityManager, taken from its provider
 * at request time, to the module companion's provideInternetCheckInterceptor method. get()
 * delegates to the static helper, which rejects a null result.
 */
package ru.torbetra.tutu_id_core.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory implements Factory<InternetCheckInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetCheckInterceptor get() {
    // Nothing is cached here: each get() fetches the ConnectivityManager again and calls the
    // module method anew.
    return provideInternetCheckInterceptor(connectivityManagerProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory(connectivityManagerProvider);
  }

  public static InternetCheckInterceptor provideInternetCheckInterceptor(
      ConnectivityManager connectivityManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interceptor from this path.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideInternetCheckInterceptor(connectivityManager));
  }
}
