/*
 * Supplies a CoreInteractorCommandManager by taking one instance each of the credential repo,
 * common-flow interactor, user-info interactor and delegate holder from their providers and
 * handing them to TutuIdCoreModule.provideCommandManager. This class caches nothing, so each get()
 * call asks all four providers again and runs the module method again. Whether two calls return
 * the same manager therefore depends only on the module method and on how the providers are
 * scoped. The static create and provideCommandManager methods let a caller build the factory, or
 * run the module step with values it already holds, without going through get().
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.CommonFlowInteractor;
import ru.torbetra.tutu_id_core.domain.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideCommandManagerFactory implements Factory<CoreInteractorCommandManager> {
  /**
   * Module whose provideCommandManager does the actual construction; get() calls it on every
   * request.
   */
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<CommonFlowInteractor> commonFlowInteractorProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider;

  public TutuIdCoreModule_ProvideCommandManagerFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<CommonFlowInteractor> commonFlowInteractorProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.commonFlowInteractorProvider = commonFlowInteractorProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tutuIdDelegateHolderProvider = tutuIdDelegateHolderProvider;
  }

  @Override
  public CoreInteractorCommandManager get() {
    // The providers are read in parameter order, from the credential repo to the delegate holder.
    // If any of them throws, the later providers are not read and the module method is not called.
    return provideCommandManager(module, tutuIdCredentialRepoProvider.get(), commonFlowInteractorProvider.get(), userInfoInteractorProvider.get(), tutuIdDelegateHolderProvider.get());
  }

  public static TutuIdCoreModule_ProvideCommandManagerFactory create(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<CommonFlowInteractor> commonFlowInteractorProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider) {
    return new TutuIdCoreModule_ProvideCommandManagerFactory(module, tutuIdCredentialRepoProvider, commonFlowInteractorProvider, userInfoInteractorProvider, tutuIdDelegateHolderProvider);
  }

  public static CoreInteractorCommandManager provideCommandManager(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo, CommonFlowInteractor commonFlowInteractor,
      UserInfoInteractor userInfoInteractor, TutuIdDelegateHolder tutuIdDelegateHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither this method nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandManager(tutuIdCredentialRepo, commonFlowInteractor, userInfoInteractor, tutuIdDelegateHolder));
  }
}
