/*
 * Dagger component for the enter-code screen. Its factory takes a Context, the screen's
 * EnterCodeScreenData and the solution-scoped dependencies. The component then exposes the
 * screen-scoped EnterCodeViewModel built from them.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData

/**
 * Declared with component dependencies, so all bindings other than the two bound instances come
 * from EnterCodeScreenDependencies getters.
 */
@Component(dependencies = [EnterCodeScreenDependencies::class])
@ScreenScope
internal interface EnterCodeComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance context: Context,
            @BindsInstance enterCodeScreenData: EnterCodeScreenData,
            screenDependencies: EnterCodeScreenDependencies
        ): EnterCodeComponent
    }

    val viewModel: EnterCodeViewModel
}
