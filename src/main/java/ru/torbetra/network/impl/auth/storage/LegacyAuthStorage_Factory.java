/*
 * Builds LegacyAuthStorage for Dagger from an Android Context and an ApplicationInfoProvider. get
 * resolves both providers, context first, and passes them to newInstance, which calls the
 * constructor. create wraps the two providers into a factory. Because no result is stored, every
 * get yields a new LegacyAuthStorage over whatever Context the graph supplies.
 */
package ru.torbetra.network.impl.auth.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

@SuppressWarnings("ALL")
public final class LegacyAuthStorage_Factory implements Factory<LegacyAuthStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public LegacyAuthStorage_Factory(Provider<Context> contextProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.contextProvider = contextProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public LegacyAuthStorage get() {
    return newInstance(contextProvider.get(), applicationInfoProvider.get());
  }

  public static LegacyAuthStorage_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new LegacyAuthStorage_Factory(contextProvider, applicationInfoProvider);
  }

  public static LegacyAuthStorage newInstance(Context context,
      ApplicationInfoProvider applicationInfoProvider) {
    return new LegacyAuthStorage(context, applicationInfoProvider);
  }
}
