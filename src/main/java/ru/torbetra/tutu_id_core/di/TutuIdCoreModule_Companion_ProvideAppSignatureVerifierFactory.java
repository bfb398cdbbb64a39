/*
 * Supplies an AppSignatureVerifier by passing a Context to the companion
 * provideAppSignatureVerifier method of TutuIdCoreModule. get() resolves the Context provider on
 * every call and keeps no result, so a shared verifier needs a caching wrapper around this
 * factory.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.AppSignatureVerifier;

public final class TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory implements Factory<AppSignatureVerifier> {
  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSignatureVerifier get() {
    return provideAppSignatureVerifier(contextProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory create(
      Provider<Context> contextProvider) {
    return new TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory(contextProvider);
  }

  public static AppSignatureVerifier provideAppSignatureVerifier(Context context) {
    // A null verifier from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideAppSignatureVerifier(context));
  }
}
