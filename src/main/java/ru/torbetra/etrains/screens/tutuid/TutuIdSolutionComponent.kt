/*
 * Dagger component of the sign-in activity. The activity builds it in inject, giving it
 * TutuIdSolutionScreenDependencies and two bound instances: the input flow it emits into and the
 * function that receives the flow's outputs. The graph then fills the activity's @Inject fields.
 */
package ru.torbetra.etrains.screens.tutuid

import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

/**
 * Screen-scoped graph of the sign-in screen: the solution factory and the theme for
 * TutuIdSolutionActivity. Everything outside TutuIdSolutionModule comes from
 * TutuIdSolutionScreenDependencies.
 */
@ScreenScope
@Component(
    dependencies = [TutuIdSolutionScreenDependencies::class],
    modules = [TutuIdSolutionModule::class]
)
interface TutuIdSolutionComponent {

    fun inject(activity: TutuIdSolutionActivity)

    @Component.Builder
    interface Builder {

        fun build(): TutuIdSolutionComponent

        fun tutuIdSolutionModule(tutuIdSolutionModule: TutuIdSolutionModule): Builder

        fun screenDependencies(screenDependencies: TutuIdSolutionScreenDependencies): Builder

        @BindsInstance
        fun inputStream(inputStream: MutableSharedFlow<TutuIdSolutionInput>): Builder

        // JvmSuppressWildcards keeps the Kotlin function type free of wildcards, so its Dagger key
        // matches the places that request it.
        @BindsInstance
        fun outputHandler(outputHandler: @JvmSuppressWildcards (TutuIdSolutionOutput) -> Unit): Builder
    }
}
