/*
 * Builds a SolutionProvider from an EncryptionKeyStorage and a ChallengeSigner, both pulled from
 * providers on each get and handed to TutuIdCoreModule.provideSolutionProvider. create and the
 * constructor only store the module and the two providers, so nothing is resolved until get runs.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSigner;
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider;

public final class TutuIdCoreModule_ProvideSolutionProviderFactory implements Factory<SolutionProvider> {
  private final TutuIdCoreModule module;

  private final Provider<EncryptionKeyStorage> keyStorageProvider;

  private final Provider<ChallengeSigner> challengeSignerProvider;

  public TutuIdCoreModule_ProvideSolutionProviderFactory(TutuIdCoreModule module,
      Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<ChallengeSigner> challengeSignerProvider) {
    this.module = module;
    this.keyStorageProvider = keyStorageProvider;
    this.challengeSignerProvider = challengeSignerProvider;
  }

  @Override
  public SolutionProvider get() {
    // Key storage is resolved before the challenge signer because arguments are evaluated left to
    // right. The module is called afresh on every get, and nothing is cached here.
    return provideSolutionProvider(module, keyStorageProvider.get(), challengeSignerProvider.get());
  }

  public static TutuIdCoreModule_ProvideSolutionProviderFactory create(TutuIdCoreModule module,
      Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<ChallengeSigner> challengeSignerProvider) {
    return new TutuIdCoreModule_ProvideSolutionProviderFactory(module, keyStorageProvider, challengeSignerProvider);
  }

  public static SolutionProvider provideSolutionProvider(TutuIdCoreModule instance,
      EncryptionKeyStorage keyStorage, ChallengeSigner challengeSigner) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionProvider(keyStorage, challengeSigner));
  }
}
