/*
 * Supplies the TutuIdCredentialRepo by combining the core storage with a CredentialsMapper through
 * TutuIdCoreModule.provideTutuIdCredentialRepo. Both inputs stay behind providers until get. The
 * module call and its non-null check live in the static helper, so get and direct callers behave
 * alike.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdCoreStorage;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideTutuIdCredentialRepoFactory implements Factory<TutuIdCredentialRepo> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider;

  /**
   * Mapper provider; it is invoked only inside get, after the storage provider.
   */
  private final Provider<CredentialsMapper> credentialsMapperProvider;

  public TutuIdCoreModule_ProvideTutuIdCredentialRepoFactory(TutuIdCoreModule module,
      Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider,
      Provider<CredentialsMapper> credentialsMapperProvider) {
    this.module = module;
    this.tutuIdCoreStorageProvider = tutuIdCoreStorageProvider;
    this.credentialsMapperProvider = credentialsMapperProvider;
  }

  @Override
  public TutuIdCredentialRepo get() {
    // Storage is fetched before the mapper, and the repo is requested from the module on each
    // call; this class does no caching.
    return provideTutuIdCredentialRepo(module, tutuIdCoreStorageProvider.get(), credentialsMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideTutuIdCredentialRepoFactory create(TutuIdCoreModule module,
      Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider,
      Provider<CredentialsMapper> credentialsMapperProvider) {
    return new TutuIdCoreModule_ProvideTutuIdCredentialRepoFactory(module, tutuIdCoreStorageProvider, credentialsMapperProvider);
  }

  public static TutuIdCredentialRepo provideTutuIdCredentialRepo(TutuIdCoreModule instance,
      TutuIdCoreStorage tutuIdCoreStorage, CredentialsMapper credentialsMapper) {
    // A null repo from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTutuIdCredentialRepo(tutuIdCoreStorage, credentialsMapper));
  }
}
