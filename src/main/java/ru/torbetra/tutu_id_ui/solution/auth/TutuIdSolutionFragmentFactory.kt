/*
 * Creates the auth solution's fragments by passing injected dependencies to their constructors,
 * instead of using the default no-argument reflection path. The FragmentManager calls instantiate
 * with a class name. Each known name gets a fragment built from its screen dependencies or
 * view-model factory. The login, reset-password and wallet-confirmation screens also receive the
 * current dark-theme flag. Any other name goes to the base FragmentFactory.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenDependencies
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenDependencies
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordFragment
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordFragment
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationFragment
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow

internal class TutuIdSolutionFragmentFactory @Inject constructor(
    private val startByCodeScreenDependencies: StartByCodeScreenDependencies,
    private val loginByPasswordVmFactory: ViewModelProvider.Factory,
    private val enterCodeScreenDependencies: EnterCodeScreenDependencies,
    private val resetPasswordViewModelFactory: ViewModelProvider.Factory,
    private val walletConfirmationViewModelFactory: ViewModelProvider.Factory,
    private val themeProvider: ThemeProvider,
    private val solutionScreenFlow: SolutionScreenFlow,
) : FragmentFactory() {

    /**
     * Names are matched against Class.name taken from the class literals, so moving or renaming a
     * fragment class keeps its branch working. The FragmentManager also calls this when it
     * recreates fragments from saved state, so each fragment built with arguments needs a branch
     * here.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            StartByCodeFragment::class.java.name -> {
                StartByCodeFragment(startByCodeScreenDependencies)
            }
            LoginByPasswordFragment::class.java.name -> {
                // isDarkTheme is read at instantiation, so a fragment recreated later gets the
                // theme current at that moment.
                LoginByPasswordFragment(
                    loginByPasswordVmFactory,
                    themeProvider.isDarkTheme,
                )
            }
            EnterCodeFragment::class.java.name -> {
                EnterCodeFragment(enterCodeScreenDependencies)
            }
            ResetPasswordFragment::class.java.name -> {
                ResetPasswordFragment(
                    resetPasswordViewModelFactory,
                    themeProvider.isDarkTheme,
                )
            }
            WalletConfirmationFragment::class.java.name -> {
                WalletConfirmationFragment(
                    walletConfirmationViewModelFactory,
                    themeProvider.isDarkTheme,
                )
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
