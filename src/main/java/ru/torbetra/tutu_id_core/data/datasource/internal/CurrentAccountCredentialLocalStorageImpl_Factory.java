/*
 * Creates CurrentAccountCredentialLocalStorageImpl from a Context, a BaseUrlProvider and a source
 * of the current Instant. Context and base URL provider are resolved once per get, but the Instant
 * provider is passed through unresolved. The storage can then ask it for the time whenever it
 * needs a fresh value instead of holding one fixed moment.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Instant;

public final class CurrentAccountCredentialLocalStorageImpl_Factory implements Factory<CurrentAccountCredentialLocalStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<Instant> currentTimeInstantProvider;

  public CurrentAccountCredentialLocalStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<Instant> currentTimeInstantProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.currentTimeInstantProvider = currentTimeInstantProvider;
  }

  @Override
  public CurrentAccountCredentialLocalStorageImpl get() {
    // currentTimeInstantProvider goes in without get, because an Instant read here would fix the
    // time at the moment of construction.
    return newInstance(contextProvider.get(), baseUrlProvider.get(), currentTimeInstantProvider);
  }

  public static CurrentAccountCredentialLocalStorageImpl_Factory create(
      Provider<Context> contextProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<Instant> currentTimeInstantProvider) {
    return new CurrentAccountCredentialLocalStorageImpl_Factory(contextProvider, baseUrlProvider, currentTimeInstantProvider);
  }

  /**
   * Takes a javax.inject.Provider, which the dagger.internal.Provider field is passed as from get.
   */
  public static CurrentAccountCredentialLocalStorageImpl newInstance(Context context,
      BaseUrlProvider baseUrlProvider,
      javax.inject.Provider<Instant> currentTimeInstantProvider) {
    return new CurrentAccountCredentialLocalStorageImpl(context, baseUrlProvider, currentTimeInstantProvider);
  }
}
