/*
 * Wires the sign-in flow's object graph. Interfaces are bound to their implementations, and
 * password login, password reset and wallet confirmation each get a named
 * ViewModelProvider.Factory that feeds TutuIdSolutionFragmentFactory along with the other screens'
 * dependency objects. The coordinator receives each screen's IO object, and solutionFlow joins
 * fragment factory, coordinator, the host's input flow and its output callback into the
 * Solution.Flow the component exposes. Every binding here carries the solution scope, so one
 * component instance holds one copy of each, shared by all screens of that run.
 */
package ru.torbetra.tutu_id_ui.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractorImpl
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractorImpl
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidatorImpl
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidatorImpl
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidatorImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenDependencies
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenDependencies
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegateImpl
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationViewModel
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

@Module
internal interface TutuIdSolutionFlowModule {

    @Binds
    @SolutionScope
    fun bindsContactTypeValidator(impl: ContactValidatorImpl): ContactValidator

    @Binds
    @SolutionScope
    fun bindsEmailValidator(impl: EmailValidatorImpl): EmailValidator

    @Binds
    @SolutionScope
    fun bindsPhoneValidator(impl: PhoneValidatorImpl): PhoneValidator

    /**
     * Dagger resolves this binding by the return type GetCodeInteractor alone and never consults
     * the method name. Renaming the method changes nothing, while changing the return type changes
     * what consumers can inject.
     */
    @Binds
    @SolutionScope
    fun bindsLoginByCodeInteractor(impl: GetCodeInteractorImpl): GetCodeInteractor

    @Binds
    @SolutionScope
    fun bindsEnterCodeInteractor(impl: EnterCodeInteractorImpl): EnterCodeInteractor

    /**
     * With the scope, loginByPasswordVmFactory and any other consumer in this component share one
     * SocialNetworkFlowDelegateImpl, so any state it holds is seen by all of them for the
     * component's lifetime.
     */
    @Binds
    @SolutionScope
    fun bindsSocialNetworkFlowDelegate(impl: SocialNetworkFlowDelegateImpl): SocialNetworkFlowDelegate

    @Binds
    @SolutionScope
    fun bindsStartResetPasswordFlowDelegate(impl: StartResetPasswordFlowDelegateImpl): StartResetPasswordFlowDelegate

    @Binds
    @SolutionScope
    fun bindsCompleteResetPasswordFlowDelegate(impl: CompleteResetPasswordFlowDelegateImpl): CompleteResetPasswordFlowDelegate

    @Binds
    @SolutionScope
    fun bindsStartContactCodeFlowDelegate(impl: StartContactCodeFlowDelegateImpl): StartContactCodeFlowDelegate

    @Binds
    @SolutionScope
    fun bindsCompleteRegistrationByCodeFlowDelegate(impl: CompleteContactCodeFlowDelegateImpl): CompleteContactCodeFlowDelegate

    @Binds
    @SolutionScope
    fun bindsCompleteUpgradeSecurityLevelFlowDelegate(impl: CompleteUpgradeSecurityLevelFlowDelegateImpl): CompleteUpgradeSecurityLevelFlowDelegate

    @Binds
    @SolutionScope
    fun bindsStartEmailPhoneAddFlowDelegate(impl: StartEmailPhoneAddFlowDelegateImpl): StartEmailPhoneAddFlowDelegate

    @Binds
    @SolutionScope
    fun bindsCompleteEmailPhoneAddFlowDelegate(impl: CompleteEmailPhoneAddFlowDelegateImpl): CompleteEmailPhoneAddFlowDelegate

    companion object {

        const val REGISTRATION_BY_CODE = "registration_by_code"
        const val LOGIN_BY_PASSWORD = "login_by_password"
        const val RESET_PASSWORD = "reset_password"
        const val WALLET_CONFIRMATION = "wallet_confirmation"

        /**
         * Backs the component's flow property. It wraps the fragment factory, the coordinator, the
         * MutableSharedFlow of inputs and the output callback into one Solution.Flow; the last two
         * come from TutuIdSolutionFlowDependencies.
         */
        @Provides
        @SolutionScope
        fun solutionFlow(
            fragmentFactory: TutuIdSolutionFragmentFactory,
            tutuIdSolutionCoordinator: TutuIdSolutionCoordinator,
            input: MutableSharedFlow<TutuIdSolutionInput>,
            output: (TutuIdSolutionOutput) -> Unit,
        ): Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> {
            return Solution.Flow(
                fragmentFactory,
                tutuIdSolutionCoordinator,
                input,
                output,
            )
        }

        @Provides
        @SolutionScope
        fun fragmentFactory(
            startByCodeScreenDependencies: StartByCodeScreenDependencies,
            @Named(LOGIN_BY_PASSWORD) loginByPasswordVmFactory: ViewModelProvider.Factory,
            enterCodeScreenDependencies: EnterCodeScreenDependencies,
            @Named(RESET_PASSWORD) resetPasswordViewModelFactory: ViewModelProvider.Factory,
            @Named(WALLET_CONFIRMATION) walletConfirmationViewModelFactory: ViewModelProvider.Factory,
            themeProvider: ThemeProvider,
            solutionScreenFlow: SolutionScreenFlow,
        ): TutuIdSolutionFragmentFactory {
            return TutuIdSolutionFragmentFactory(
                startByCodeScreenDependencies,
                loginByPasswordVmFactory,
                enterCodeScreenDependencies,
                resetPasswordViewModelFactory,
                walletConfirmationViewModelFactory,
                themeProvider,
                solutionScreenFlow,
            )
        }

        /**
         * The coordinator is handed the IO object of each of the five screens. It shares an IO
         * instance with a screen's view model only if that IO type's own binding is scoped;
         * otherwise each injection gets a fresh object.
         */
        @Provides
        @SolutionScope
        fun coordinator(
            enterCodeScreenIO: EnterCodeScreenIO,
            startByCodeScreenIO: StartByCodeScreenIO,
            loginByPasswordScreenIO: LoginByPasswordScreenIO,
            resetPasswordIO: ResetPasswordIO,
            walletConfirmationIO: WalletConfirmationIO,
        ): TutuIdSolutionCoordinator {
            return TutuIdSolutionCoordinator(
                enterCodeScreenIO,
                startByCodeScreenIO,
                loginByPasswordScreenIO,
                resetPasswordIO,
                walletConfirmationIO,
            )
        }

        /**
         * Wraps the scoped SolutionScreenFlow in a lambda-based provider. Every call returns that
         * same instance, so all view models that take the provider see one SolutionScreenFlow from
         * the host.
         */
        @Provides
        @SolutionScope
        fun provideSolutionScreenFlowProvider(
            solutionScreenFlow: SolutionScreenFlow,
        ): SolutionScreenFlowProvider = SolutionScreenFlowProvider { solutionScreenFlow }

        /**
         * The factory object is scoped, so one instance serves the whole component. The view model
         * itself is created only when the helper runs the lambda, and it reuses the dependencies
         * captured at this point.
         */
        @Provides
        @Named(LOGIN_BY_PASSWORD)
        @SolutionScope
        fun loginByPasswordVmFactory(
            io: LoginByPasswordScreenIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            tutuIdAnalytics: TutuIdAnalytics,
            socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
            retryAttemptTextBuilder: RetryAttemptTextBuilder,
            authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
            socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
            emailValidator: EmailValidator,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                // Arguments are positional, and their order differs from this method's parameters:
                // analytics comes before the facade, and the social delegate comes last. A reorder
                // must follow LoginByPasswordViewModel's constructor, not the list above. A
                // mismatch fails to compile unless two parameters share a type.
                LoginByPasswordViewModel(
                    io,
                    tutuIdAnalytics,
                    tutuIdCoreFacade,
                    emailValidator,
                    retryAttemptTextBuilder,
                    authTypeAvailabilityInteractor,
                    socialNetworkButtonsStateBuilder,
                    solutionScreenFlowProvider,
                    dispatchersProvider,
                    socialNetworkFlowDelegate,
                )
            }
        }

        /**
         * Unlike the login factory, the reset view model gets no validator or social delegate. It
         * is keyed by RESET_PASSWORD, which fragmentFactory requests under the same name.
         */
        @Provides
        @Named(RESET_PASSWORD)
        @SolutionScope
        fun resetPasswordVmFactory(
            io: ResetPasswordIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            tutuIdAnalytics: TutuIdAnalytics,
            solutionScreenFlowProvider: SolutionScreenFlowProvider,
            dispatchersProvider: DispatchersProvider
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                ResetPasswordViewModel(
                    io,
                    tutuIdAnalytics,
                    tutuIdCoreFacade,
                    solutionScreenFlowProvider,
                    dispatchersProvider,
                )
            }
        }

        @Provides
        @Named(WALLET_CONFIRMATION)
        @SolutionScope
        fun walletConfirmationVmFactory(
            io: WalletConfirmationIO,
            tutuIdCoreFacade: TutuIdCoreFacade,
            dispatchersProvider: DispatchersProvider,
            localeProvider: LocaleProvider,
            solutionScreenFlowProvider: SolutionScreenFlowProvider
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                // Here the locale provider comes before dispatchers in the call, although the
                // parameters list them the other way round, and the view model takes no analytics.
                // Keep the call order matched to WalletConfirmationViewModel's constructor.
                WalletConfirmationViewModel(
                    io,
                    tutuIdCoreFacade,
                    localeProvider,
                    dispatchersProvider,
                    solutionScreenFlowProvider,
                )
            }
        }
    }
}
