/*
 * Supplies a LoginByCodeInteractor by resolving the start-login-by-code delegate and the
 * start-reset-password delegate and passing both to the module's provideLoginByCodeInteractor.
 * Construction only records the providers. Each get call resolves them afresh, in that order, and
 * asks the module for a new result without caching it. The static method lets a caller that
 * already holds both delegates skip the providers, with the same null check on the module's
 * result.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor;

public final class TutuIdSolutionFlowModule_ProvideLoginByCodeInteractorFactory implements Factory<LoginByCodeInteractor> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider;

  private final Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider;

  public TutuIdSolutionFlowModule_ProvideLoginByCodeInteractorFactory(
      TutuIdSolutionFlowModule module,
      Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider,
      Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider) {
    this.module = module;
    this.startLoginByCodeFlowDelegateProvider = startLoginByCodeFlowDelegateProvider;
    this.startResetPasswordFlowDelegateProvider = startResetPasswordFlowDelegateProvider;
  }

  /**
   * The login delegate's provider runs before the reset delegate's, because Java evaluates the
   * arguments left to right.
   */
  @Override
  public LoginByCodeInteractor get() {
    return provideLoginByCodeInteractor(module, startLoginByCodeFlowDelegateProvider.get(), startResetPasswordFlowDelegateProvider.get());
  }

  public static TutuIdSolutionFlowModule_ProvideLoginByCodeInteractorFactory create(
      TutuIdSolutionFlowModule module,
      Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider,
      Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider) {
    return new TutuIdSolutionFlowModule_ProvideLoginByCodeInteractorFactory(module, startLoginByCodeFlowDelegateProvider, startResetPasswordFlowDelegateProvider);
  }

  public static LoginByCodeInteractor provideLoginByCodeInteractor(TutuIdSolutionFlowModule instance,
      StartLoginByCodeFlowDelegate startLoginByCodeFlowDelegate,
      StartResetPasswordFlowDelegate startResetPasswordFlowDelegate) {
    // Throws a NullPointerException if the module returns null, so a broken module fails here and
    // not later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginByCodeInteractor(startLoginByCodeFlowDelegate, startResetPasswordFlowDelegate));
  }
}
