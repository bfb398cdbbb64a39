/*
 * Supplies BduiSolutionDependencies to Dagger by resolving an Android Context, a BduiSolutionIO
 * and an OkHttpClient from three stored providers on every get(), then passing them in that order
 * to the constructor through newInstance. create() and the public constructor are equivalent ways
 * to bind the providers, and newInstance serves callers that already hold concrete objects.
 */
package ru.torbetra.bdui.solution;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class BduiSolutionDependencies_Factory implements Factory<BduiSolutionDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BduiSolutionDependencies_Factory(Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Nothing is cached here: two get() calls construct two BduiSolutionDependencies objects, even
    // when the underlying providers return the same instances.
    return newInstance(contextProvider.get(), bduiSolutionIOProvider.get(), okHttpClientProvider.get());
  }

  public static BduiSolutionDependencies_Factory create(Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BduiSolutionDependencies_Factory(contextProvider, bduiSolutionIOProvider, okHttpClientProvider);
  }

  public static BduiSolutionDependencies newInstance(Context context,
      BduiSolutionIO bduiSolutionIO, OkHttpClient okHttpClient) {
    return new BduiSolutionDependencies(context, bduiSolutionIO, okHttpClient);
  }
}
