/*
 * Builds SolutionProviderImpl from an encryption key storage and a challenge signer. The
 * constructor or create stores the two providers, and get resolves both and passes them to
 * newInstance.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class SolutionProviderImpl_Factory implements Factory<SolutionProviderImpl> {
  private final Provider<EncryptionKeyStorage> keyStorageProvider;

  private final Provider<ChallengeSigner> challengeSignerProvider;

  public SolutionProviderImpl_Factory(Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<ChallengeSigner> challengeSignerProvider) {
    this.keyStorageProvider = keyStorageProvider;
    this.challengeSignerProvider = challengeSignerProvider;
  }

  @Override
  public SolutionProviderImpl get() {
    // The key storage provider is resolved before the signer, and a new SolutionProviderImpl is
    // made per call.
    return newInstance(keyStorageProvider.get(), challengeSignerProvider.get());
  }

  public static SolutionProviderImpl_Factory create(Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<ChallengeSigner> challengeSignerProvider) {
    return new SolutionProviderImpl_Factory(keyStorageProvider, challengeSignerProvider);
  }

  /**
   * Parameter order is key storage, then signer, matching the constructor; the two types differ,
   * so swapping them would not compile.
   */
  public static SolutionProviderImpl newInstance(EncryptionKeyStorage keyStorage,
      ChallengeSigner challengeSigner) {
    return new SolutionProviderImpl(keyStorage, challengeSigner);
  }
}
