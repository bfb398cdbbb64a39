/*
 * Supplies an EnterCodeInteractor by fetching a login-by-code completion delegate and a
 * reset-password completion delegate from their providers and handing both to the module's
 * provideEnterCodeInteractor. The providers are stored at construction and resolved only inside
 * get, once per call and in parameter order. The class keeps no instance between calls. The static
 * provideEnterCodeInteractor can be called directly with delegates that are already built, and it
 * throws if the module yields null.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.CompleteLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;

public final class TutuIdSolutionFlowModule_ProvideEnterCodeInteractorFactory implements Factory<EnterCodeInteractor> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<CompleteLoginByCodeFlowDelegate> completeLoginByCodeFlowDelegateProvider;

  private final Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider;

  public TutuIdSolutionFlowModule_ProvideEnterCodeInteractorFactory(
      TutuIdSolutionFlowModule module,
      Provider<CompleteLoginByCodeFlowDelegate> completeLoginByCodeFlowDelegateProvider,
      Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider) {
    this.module = module;
    this.completeLoginByCodeFlowDelegateProvider = completeLoginByCodeFlowDelegateProvider;
    this.completeResetPasswordFlowDelegateProvider = completeResetPasswordFlowDelegateProvider;
  }

  /**
   * Both delegate providers are resolved before the module method runs. Whatever lifetime those
   * providers give their delegates therefore carries through to the interactor built from them.
   */
  @Override
  public EnterCodeInteractor get() {
    return provideEnterCodeInteractor(module, completeLoginByCodeFlowDelegateProvider.get(), completeResetPasswordFlowDelegateProvider.get());
  }

  public static TutuIdSolutionFlowModule_ProvideEnterCodeInteractorFactory create(
      TutuIdSolutionFlowModule module,
      Provider<CompleteLoginByCodeFlowDelegate> completeLoginByCodeFlowDelegateProvider,
      Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider) {
    return new TutuIdSolutionFlowModule_ProvideEnterCodeInteractorFactory(module, completeLoginByCodeFlowDelegateProvider, completeResetPasswordFlowDelegateProvider);
  }

  public static EnterCodeInteractor provideEnterCodeInteractor(TutuIdSolutionFlowModule instance,
      CompleteLoginByCodeFlowDelegate completeLoginByCodeFlowDelegate,
      CompleteResetPasswordFlowDelegate completeResetPasswordFlowDelegate) {
    // A null from the module becomes a NullPointerException here rather than a null interactor
    // reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideEnterCodeInteractor(completeLoginByCodeFlowDelegate, completeResetPasswordFlowDelegate));
  }
}
