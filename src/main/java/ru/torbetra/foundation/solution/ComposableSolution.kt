package ru.torbetra.foundation.solution

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Compose counterpart of [Solution]: screens are addressed by [ComposableSolutionRoute] instead of
 * navigation action ids.
 */
object ComposableSolution {

    /**
     * Navigator for a level of a composable solution.
     */
    interface Navigator {

        @Deprecated(message = "use backWithResult")
        fun back()

        @Deprecated(message = "use backWithResult")
        fun back(routeId: ComposableSolutionRoute.Id, inclusive: Boolean)

        fun backWithResult(): Boolean

        fun backWithResult(routeId: ComposableSolutionRoute.Id, inclusive: Boolean): Boolean

        fun currentRoute(): ComposableSolutionRoute.Id?

        fun navigate(route: ComposableSolutionRoute): Boolean

        fun navigateUp()
    }

    /**
     * Screen level Input and Output flows.
     */
    abstract class IO<Input, Output> {

        private val _inputFlow = MutableSharedFlow<Input>()
        private val _outputFlow = MutableSharedFlow<Output>()

        val inputFlow: Flow<Input>
            get() = _inputFlow

        val outputFlow: Flow<Output>
            get() = _outputFlow

        suspend fun input(event: Input) {
            _inputFlow.emit(event)
        }

        suspend fun output(event: Output) {
            _outputFlow.emit(event)
        }
    }
}
