/*
 * Supplies LoginFragmentViewModel to ViewModelProvider. Each create call builds a fresh Dagger
 * LoginComponent from the constructor arguments and returns that component's viewModel. modelClass
 * is ignored, so the returned object is always the login view model, cast unchecked to whatever
 * type was asked for.
 */
package ru.torbetra.tutu_id_ui.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor
import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.data.VkAppIdProvider
import ru.torbetra.tutu_id_ui.di.login.DaggerLoginComponent
import ru.torbetra.tutu_id_ui.di.login.LoginComponent
import ru.torbetra.tutu_id_ui.di.login.LoginModule
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager

class LoginFragmentViewModelFactory(
    private val input: Observable<LoginInput>,
    private val output: (LoginOutput) -> Unit,
    private val tutuIdCoreInteractor: TutuIdCoreInteractor,
    private val googleIdProvider: GoogleClientIdProvider,
    private val vkAppIdProvider: VkAppIdProvider,
    private val tutuIdSolutionStatManager: TutuIdSolutionStatManager
) : ViewModelProvider.Factory {

    /**
     * The provider normally calls this once per ViewModelStore scope. A second call would build a
     * new component and a new view model with a new input subscription.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return buildDI(
            input, output, tutuIdCoreInteractor, googleIdProvider, vkAppIdProvider, tutuIdSolutionStatManager
        ).viewModel as T
    }

    /**
     * Every dependency is bound into the builder as a ready instance, and a new LoginModule is
     * made for each build. The component therefore shares no state between create calls.
     */
    private fun buildDI(
        input: Observable<LoginInput>,
        output: (LoginOutput) -> Unit,
        tutuIdCoreInteractor: TutuIdCoreInteractor,
        googleIdProvider: GoogleClientIdProvider,
        vkAppIdProvider: VkAppIdProvider,
        tutuIdSolutionStatManager: TutuIdSolutionStatManager
    ): LoginComponent =
        DaggerLoginComponent
            .builder()
            .input(input)
            .output(output)
            .authCoreInteractor(tutuIdCoreInteractor)
            .googleIdProvider(googleIdProvider)
            .vkAppIdProvider(vkAppIdProvider)
            .statManager(tutuIdSolutionStatManager)
            .loginModule(LoginModule())
            .build()
}
