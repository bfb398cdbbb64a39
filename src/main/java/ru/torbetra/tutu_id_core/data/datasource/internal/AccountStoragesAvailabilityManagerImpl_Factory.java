/*
 * Assembles AccountStoragesAvailabilityManagerImpl from a sharing-settings storage and an app
 * signature verifier. The factory stores one provider for each and resolves both at each get.
 * Every manager therefore gets its dependencies from the providers at build time, not from values
 * captured when the factory was made.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountStoragesAvailabilityManagerImpl_Factory implements Factory<AccountStoragesAvailabilityManagerImpl> {
  private final Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

  private final Provider<AppSignatureVerifier> appsSignatureVerifierProvider;

  public AccountStoragesAvailabilityManagerImpl_Factory(
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider,
      Provider<AppSignatureVerifier> appsSignatureVerifierProvider) {
    this.accountSharingSettingsMultiprocessStorageProvider = accountSharingSettingsMultiprocessStorageProvider;
    this.appsSignatureVerifierProvider = appsSignatureVerifierProvider;
  }

  @Override
  public AccountStoragesAvailabilityManagerImpl get() {
    // Java evaluates the arguments left to right, so the storage is resolved before the verifier;
    // a provider that throws stops the build before the next one is called.
    return newInstance(accountSharingSettingsMultiprocessStorageProvider.get(), appsSignatureVerifierProvider.get());
  }

  public static AccountStoragesAvailabilityManagerImpl_Factory create(
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider,
      Provider<AppSignatureVerifier> appsSignatureVerifierProvider) {
    return new AccountStoragesAvailabilityManagerImpl_Factory(accountSharingSettingsMultiprocessStorageProvider, appsSignatureVerifierProvider);
  }

  /**
   * Takes ready values, letting a caller build the manager without providers; arguments keep the
   * storage-then-verifier order of the constructor.
   */
  public static AccountStoragesAvailabilityManagerImpl newInstance(
      AccountSharingSettingsMultiprocessStorage accountSharingSettingsMultiprocessStorage,
      AppSignatureVerifier appsSignatureVerifier) {
    return new AccountStoragesAvailabilityManagerImpl(accountSharingSettingsMultiprocessStorage, appsSignatureVerifier);
  }
}
