/*
 * Yields a TutuIdCoreInteractor by giving TutuIdCoreModule.provideTutuIdCoreInteractor the
 * credential repo and the command manager obtained from their providers. get resolves both
 * providers on each call. The static provideTutuIdCoreInteractor applies the non-null check shared
 * by get and direct callers.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideTutuIdCoreInteractorFactory implements Factory<TutuIdCoreInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  /**
   * Command manager provider; like the credential repo provider, it is only invoked inside get.
   */
  private final Provider<CoreInteractorCommandManager> coreInteractorCommandManagerProvider;

  public TutuIdCoreModule_ProvideTutuIdCoreInteractorFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<CoreInteractorCommandManager> coreInteractorCommandManagerProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.coreInteractorCommandManagerProvider = coreInteractorCommandManagerProvider;
  }

  @Override
  public TutuIdCoreInteractor get() {
    // The credential repo is requested before the command manager, and the module method is called
    // anew each time.
    return provideTutuIdCoreInteractor(module, tutuIdCredentialRepoProvider.get(), coreInteractorCommandManagerProvider.get());
  }

  public static TutuIdCoreModule_ProvideTutuIdCoreInteractorFactory create(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<CoreInteractorCommandManager> coreInteractorCommandManagerProvider) {
    return new TutuIdCoreModule_ProvideTutuIdCoreInteractorFactory(module, tutuIdCredentialRepoProvider, coreInteractorCommandManagerProvider);
  }

  public static TutuIdCoreInteractor provideTutuIdCoreInteractor(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo,
      CoreInteractorCommandManager coreInteractorCommandManager) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTutuIdCoreInteractor(tutuIdCredentialRepo, coreInteractorCommandManager));
  }
}
