/*
 * Supplies a LogoutFlowDelegate to a Dagger graph. It pulls a credential repo, a logout
 * interactor, an account manager and a core config from their providers and passes them to
 * TutuIdCoreModule.provideLogoutFlowDelegate. Each get() resolves all four dependencies again and
 * builds a new delegate, because this class caches nothing; any reuse comes from the scope of the
 * providers or the binding. The static create and provideLogoutFlowDelegate methods let a caller
 * build the factory, or call the module directly, without going through get().
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.LogoutInteractor;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegate;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideLogoutFlowDelegateFactory implements Factory<LogoutFlowDelegate> {
  /**
   * Module instance whose provideLogoutFlowDelegate method does the actual construction; it is
   * captured once and used for every get().
   */
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public TutuIdCoreModule_ProvideLogoutFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public LogoutFlowDelegate get() {
    // Java evaluates these arguments left to right, so the four providers are queried in this
    // order before the module is called; if any of them throws, the module method is never
    // reached.
    return provideLogoutFlowDelegate(module, tutuIdCredentialRepoProvider.get(), logoutInteractorProvider.get(), tutuIdAccountManagerProvider.get(), coreConfigProvider.get());
  }

  public static TutuIdCoreModule_ProvideLogoutFlowDelegateFactory create(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new TutuIdCoreModule_ProvideLogoutFlowDelegateFactory(module, tutuIdCredentialRepoProvider, logoutInteractorProvider, tutuIdAccountManagerProvider, coreConfigProvider);
  }

  public static LogoutFlowDelegate provideLogoutFlowDelegate(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo, LogoutInteractor logoutInteractor,
      TutuIdAccountManager tutuIdAccountManager, TutuIdCoreConfig coreConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutFlowDelegate(tutuIdCredentialRepo, logoutInteractor, tutuIdAccountManager, coreConfig));
  }
}
