/*
 * Dagger graph for the start-by-code screen that yields its view model from the solution-level
 * dependencies holder; the factory binds the Android context and screen flow as instances, so
 * anything in the graph can inject them.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

@ScreenScope
@Component(dependencies = [StartByCodeScreenDependencies::class])
internal interface StartByCodeComponent {

    val viewModel: StartByCodeViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance contactCodeScreenFlow: ContactCodeScreenFlow,
            screenDependencies: StartByCodeScreenDependencies
        ): StartByCodeComponent
    }
}
