/*
 * Declares the screen-scoped Dagger component for the login screen. Its builder takes LoginModule
 * and the runtime objects: the input stream, output callback, stat manager, core interactor and
 * the Google and VK id providers. The component then hands back the assembled
 * LoginFragmentViewModel.
 */
package ru.torbetra.tutu_id_ui.di.login

import dagger.BindsInstance
import dagger.Component

import io.reactivex.Observable

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor
import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.data.VkAppIdProvider
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager
import ru.torbetra.tutu_id_ui.presentation.login.LoginFragmentViewModel
import ru.torbetra.tutu_id_ui.presentation.login.LoginInput
import ru.torbetra.tutu_id_ui.presentation.login.LoginOutput

@ScreenScope
@Component(
    modules = [
        LoginModule::class
    ]
)
interface LoginComponent {

    fun getViewModel(): LoginFragmentViewModel

    @Component.Builder
    interface Builder {

        /**
         * LoginModule has a no-argument constructor, so Dagger creates it if this setter is
         * skipped.
         */
        fun loginModule(loginModule: LoginModule): Builder

        /**
         * Each BindsInstance setter puts the object straight into the graph, so LoginModule
         * providers get it as a parameter. Every such setter must be called before build, or build
         * throws.
         */
        @BindsInstance
        fun input(input: Observable<LoginInput>): Builder

        @BindsInstance
        fun output(onAction: (LoginOutput) -> Unit): Builder

        @BindsInstance
        fun statManager(tutuIdStatManager: TutuIdSolutionStatManager): Builder

        @BindsInstance
        fun authCoreInteractor(tutuIdCoreInteractor: TutuIdCoreInteractor): Builder

        @BindsInstance
        fun googleIdProvider(googleIdProvider: GoogleClientIdProvider): Builder

        @BindsInstance
        fun vkAppIdProvider(vkAppIdProvider: VkAppIdProvider): Builder

        fun build(): LoginComponent
    }
}
