/*
 * Supplies the login view model. get resolves the input stream, the output callback, the stat
 * manager and the login interactor from their Providers and passes them to
 * LoginModule.provideViewModel, rejecting a null result. Control runs from get to provideInstance
 * to proxyProvideViewModel, and only the last of these touches the module. No result is cached
 * here, so any single-instance behaviour comes from whatever wraps this factory.
 */
package ru.torbetra.tutu_id_ui.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.tutu_id_ui.domain.login.LoginInteractor;
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager;
import ru.torbetra.tutu_id_ui.presentation.login.LoginFragmentViewModel;
import ru.torbetra.tutu_id_ui.presentation.login.LoginInput;
import ru.torbetra.tutu_id_ui.presentation.login.LoginOutput;

public final class LoginModule_ProvideViewModelFactory
    implements Factory<LoginFragmentViewModel> {
  private final LoginModule module;

  private final Provider<Observable<LoginInput>> inputProvider;

  /**
   * Typed with ? super LoginOutput so that a callback accepting any supertype of LoginOutput fits;
   * the Unit return carries no value.
   */
  private final Provider<Function1<? super LoginOutput, Unit>> outputProvider;

  private final Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginModule_ProvideViewModelFactory(
      LoginModule module,
      Provider<Observable<LoginInput>> inputProvider,
      Provider<Function1<? super LoginOutput, Unit>> outputProvider,
      Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
    this.tutuIdSolutionStatManagerProvider = tutuIdSolutionStatManagerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    return provideInstance(
        module,
        inputProvider,
        outputProvider,
        tutuIdSolutionStatManagerProvider,
        loginInteractorProvider);
  }

  public static LoginFragmentViewModel provideInstance(
      LoginModule module,
      Provider<Observable<LoginInput>> inputProvider,
      Provider<Function1<? super LoginOutput, Unit>> outputProvider,
      Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    // Arguments are evaluated left to right, so the login interactor is resolved last, after
    // input, output and stat manager; a Provider that throws stops the ones after it from being
    // asked.
    return proxyProvideViewModel(
        module,
        inputProvider.get(),
        outputProvider.get(),
        tutuIdSolutionStatManagerProvider.get(),
        loginInteractorProvider.get());
  }

  public static LoginModule_ProvideViewModelFactory create(
      LoginModule module,
      Provider<Observable<LoginInput>> inputProvider,
      Provider<Function1<? super LoginOutput, Unit>> outputProvider,
      Provider<TutuIdSolutionStatManager> tutuIdSolutionStatManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new LoginModule_ProvideViewModelFactory(
        module,
        inputProvider,
        outputProvider,
        tutuIdSolutionStatManagerProvider,
        loginInteractorProvider);
  }

  /**
   * Usable with objects already in hand; a null from the module throws a NullPointerException with
   * the quoted message.
   */
  public static LoginFragmentViewModel proxyProvideViewModel(
      LoginModule instance,
      Observable<LoginInput> input,
      Function1<? super LoginOutput, Unit> output,
      TutuIdSolutionStatManager statManager,
      LoginInteractor loginInteractor) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(input, output, statManager, loginInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
