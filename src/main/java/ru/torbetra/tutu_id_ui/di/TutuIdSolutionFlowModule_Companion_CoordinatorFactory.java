/*
 * Builds a TutuIdSolutionCoordinator by taking one instance from each of five providers and
 * passing them to the module companion's coordinator method. There is one provider for each screen
 * IO: enter code, start by code, login by password, reset password and wallet confirmation. The
 * constructor only stores the providers. Each get() reads every provider again and returns
 * whatever the module method builds, because nothing is cached in this class.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;

public final class TutuIdSolutionFlowModule_Companion_CoordinatorFactory implements Factory<TutuIdSolutionCoordinator> {
  /**
   * The constructor never reads any provider; each one is read only inside get(). A provider that
   * cannot yet supply a value therefore fails on the first get(), not when this factory is built.
   */
  private final Provider<EnterCodeScreenIO> enterCodeScreenIOProvider;

  private final Provider<StartByCodeScreenIO> startByCodeScreenIOProvider;

  private final Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider;

  private final Provider<ResetPasswordIO> resetPasswordIOProvider;

  private final Provider<WalletConfirmationIO> walletConfirmationIOProvider;

  public TutuIdSolutionFlowModule_Companion_CoordinatorFactory(
      Provider<EnterCodeScreenIO> enterCodeScreenIOProvider,
      Provider<StartByCodeScreenIO> startByCodeScreenIOProvider,
      Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider,
      Provider<ResetPasswordIO> resetPasswordIOProvider,
      Provider<WalletConfirmationIO> walletConfirmationIOProvider) {
    this.enterCodeScreenIOProvider = enterCodeScreenIOProvider;
    this.startByCodeScreenIOProvider = startByCodeScreenIOProvider;
    this.loginByPasswordScreenIOProvider = loginByPasswordScreenIOProvider;
    this.resetPasswordIOProvider = resetPasswordIOProvider;
    this.walletConfirmationIOProvider = walletConfirmationIOProvider;
  }

  @Override
  public TutuIdSolutionCoordinator get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order enter
    // code, start by code, login, reset, wallet. That order follows the parameter list of
    // coordinator(), and each parameter has a distinct type, so a mismatch would not compile.
    return coordinator(enterCodeScreenIOProvider.get(), startByCodeScreenIOProvider.get(), loginByPasswordScreenIOProvider.get(), resetPasswordIOProvider.get(), walletConfirmationIOProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_CoordinatorFactory create(
      Provider<EnterCodeScreenIO> enterCodeScreenIOProvider,
      Provider<StartByCodeScreenIO> startByCodeScreenIOProvider,
      Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider,
      Provider<ResetPasswordIO> resetPasswordIOProvider,
      Provider<WalletConfirmationIO> walletConfirmationIOProvider) {
    return new TutuIdSolutionFlowModule_Companion_CoordinatorFactory(enterCodeScreenIOProvider, startByCodeScreenIOProvider, loginByPasswordScreenIOProvider, resetPasswordIOProvider, walletConfirmationIOProvider);
  }

  /**
   * Static form that takes values that are already resolved. It lets a caller build a coordinator
   * without Provider wrappers, and it still applies the same null check.
   */
  public static TutuIdSolutionCoordinator coordinator(EnterCodeScreenIO enterCodeScreenIO,
      StartByCodeScreenIO startByCodeScreenIO, LoginByPasswordScreenIO loginByPasswordScreenIO,
      ResetPasswordIO resetPasswordIO, WalletConfirmationIO walletConfirmationIO) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing coordinator therefore fails here, at injection time, instead of later inside a
    // screen.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.coordinator(enterCodeScreenIO, startByCodeScreenIO, loginByPasswordScreenIO, resetPasswordIO, walletConfirmationIO));
  }
}
