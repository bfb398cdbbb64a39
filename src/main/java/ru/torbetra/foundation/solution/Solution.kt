/*
 * Groups a feature's screens under one navigation host, with a retained view model that links a
 * coordinator to the fragment lifecycle. The container fragment gets its view model through a
 * factory and installs the view model's fragment factory on its child manager. It then inflates
 * the graph and gives the coordinator a navigator wrapping the nav controller on each create,
 * removing the navigator and the output callback on each destroy. Input events from a shared flow
 * are collected in the view model's scope and passed to the coordinator. Deep links carried in the
 * arguments are followed only on first creation.
 */
package ru.torbetra.foundation.solution

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object Solution {

    /**
     * Container of business logic of logically separated piece of functionality.
     */
    interface Coordinator<Input, Output> {

        /**
         * Sets an object, which sends [Output] to a higher level.
         */
        var onOutput: ((Output) -> Unit)?

        /**
         * Sets an object, which performs fragment navigation actions.
         */
        var navigator: Navigator?

        /**
         * Extension point for actions, which should be performed when the owning [Flow] is cleared.
         */
        fun onClear()

        /**
         * Called when container fragment is created.
         */
        fun onCreate()

        /**
         * Called when container fragment is destroyed.
         */
        fun onDestroy()

        /**
         * Called on each [Input]
         */
        fun onInput(input: Input)
    }

    /**
     * Navigator for a level of a [Solution].
     */
    interface Navigator {

        @Deprecated(
            message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
            replaceWith = ReplaceWith("navigateSafe(actionId)"),
            level = DeprecationLevel.WARNING,
        )
        fun navigate(actionId: Int)

        @Deprecated(
            message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
            replaceWith = ReplaceWith("navigateSafe(actionId, args)"),
            level = DeprecationLevel.WARNING,
        )
        fun navigate(actionId: Int, args: Bundle)

        fun navigateSafe(actionId: Int): Boolean

        fun navigateSafe(actionId: Int, args: Bundle): Boolean

        fun navigateUp()

        fun currentDestinationId(): Int?

        @Deprecated("use backWithResult")
        fun back()

        @Deprecated("use backWithResult")
        fun back(destination: Int, inclusive: Boolean)

        fun backWithResult(): Boolean

        fun backWithResult(destination: Int, inclusive: Boolean): Boolean
    }

    /**
     * View Model, that combines corresponding Container fragment and it's Coordinator.
     */
    class Flow<Input, Output>(
        val fragmentFactory: FragmentFactory,
        internal val coordinator: Coordinator<Input, Output>,
        input: SharedFlow<Input>? = null,
        private var output: ((Output) -> Unit)? = null,
    ) : ViewModel() {

        private var input: SharedFlow<Input>? = input

        /**
         * Runs only when the view model is finally cleared, not on configuration changes, so
         * onClear suits teardown that must outlive fragment recreation.
         */
        override fun onCleared() {
            coordinator.onClear()
        }

        /**
         * Called from every fragment creation, including after recreation, so the coordinator
         * always gets a navigator bound to the current nav controller; the output callback is
         * reattached because onDestroy cleared it.
         */
        fun onCreate(navigator: Navigator) {
            coordinator.onOutput = output

            coordinator.navigator = navigator
            coordinator.onCreate()
        }

        /**
         * Drops the references tied to the fragment so the retained coordinator does not hold
         * them; between this call and the next onCreate both are null.
         */
        fun onDestroy() {
            coordinator.onOutput = null

            coordinator.navigator = null
            coordinator.onDestroy()
        }

        /**
         * Collection starts once per view model, so it continues across fragment recreation and
         * ends when viewModelScope is cancelled on clear.
         */
        init {
            input?.let {
                viewModelScope.launch {
                    it.collect {
                        coordinator.onInput(it)
                    }
                }
            }
        }
    }

    class FlowFactory<T : ViewModel>(
        private val creator: () -> T,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores the requested class and returns whatever creator builds, so one factory serves
         * one view model type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return creator() as T
        }
    }

    /**
     * Container Fragment for a screen group - [Solution].
     *
     * It only manages Coordinator ViewModel and creates a Navigation Graph.
     */
    open class FlowContainerFragment<Input, Output>(
        private val flowFactory: FlowFactory<Flow<Input, Output>>,
        private val graphId: Int,
        private val startDestination: Int? = null,
        private var initialArgs: Bundle? = null
    ) : NavHostFragment() {

        /**
         * Argument keys read in onCreate: INITIAL_ARGS holds the graph's start arguments, and the
         * other three describe a deep link.
         */
        companion object {
            const val INITIAL_ARGS = "INITIAL_ARGS"

            const val deepLinkUri = "uri"
            const val deepLinkAction = "action"
            const val deepLinkParams = "params"
        }

        /**
         * Scoped to this fragment, so the same Flow instance survives configuration changes.
         */
        private val flow by viewModels<Flow<Input, Output>> { flowFactory }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Must precede super.onCreate, which may restore child fragments from saved state and
            // would otherwise build them with the default factory.
            childFragmentManager.fragmentFactory = flow.fragmentFactory
            super.onCreate(savedInstanceState)

            // A bundle under INITIAL_ARGS in the arguments wins; initialArgs is used only when
            // that bundle is absent.
            val startArgs = arguments?.getBundle(INITIAL_ARGS) ?: initialArgs

            navController.apply {
                val navGraph = navInflater.inflate(graphId).apply {
                    // Overrides the graph's own start destination only when one was given.
                    this@FlowContainerFragment.startDestination?.let { setStartDestination(it) }
                }

                setGraph(navGraph, startArgs)
            }

            flow.onCreate(NavControllerNavigator(navController))

            // On recreation the restored back stack already contains the deep-link destination.
            if (savedInstanceState != null) return

            // getInt returns 0 for a missing key, so action is null only when arguments itself is
            // null; the params check is what decides this branch.
            val action = arguments?.getInt(deepLinkAction)

            val params = arguments?.getBundle(deepLinkParams)

            // An action with params takes precedence, and any URI in the same arguments is then
            // ignored.
            if (action != null && params != null) {

                navController.navigate(action, params)

                return
            }

            val deepLinkUri = arguments?.getString(deepLinkUri)
            if (deepLinkUri != null) {
                navController.navigate(Uri.parse(deepLinkUri))
            }
        }

        override fun onDestroy() {
            // Runs before super.onDestroy so the coordinator is detached first.
            flow.onDestroy()
            super.onDestroy()
        }
    }

    /**
     * Solution level Input and Output flows.
     */
    abstract class IO<Input, Output> {

        /**
         * With the default settings there is no replay and no buffer, so emit suspends until every
         * current subscriber has taken the value, and a value emitted with no subscribers is
         * dropped.
         */
        private val _inputFlow = MutableSharedFlow<Input>()
        private val _outputFlow = MutableSharedFlow<Output>()

        /**
         * Exposed as a read-only Flow so that only input and output can emit.
         */
        val inputFlow: kotlinx.coroutines.flow.Flow<Input>
            get() = _inputFlow

        val outputFlow: kotlinx.coroutines.flow.Flow<Output>
            get() = _outputFlow

        suspend fun input(event: Input) {
            _inputFlow.emit(event)
        }

        suspend fun output(event: Output) {
            _outputFlow.emit(event)
        }
    }
}
