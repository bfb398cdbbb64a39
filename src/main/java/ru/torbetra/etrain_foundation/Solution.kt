/*
 * Hosts a navigation flow in a NavHostFragment and connects it to a coordinator kept in a
 * ViewModel. FlowContainerFragment gets its Flow through viewModels, inflates the graph, then
 * calls Flow.onCreate. That call subscribes the optional input stream, hands over the output
 * callback and a navigator, and calls the coordinator's onCreate. Flow.onDestroy drops the
 * subscription and detaches both callbacks, so between a destroy and the next create the
 * coordinator holds no navigator.
 */
package ru.torbetra.etrain_foundation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

object Solution {

    class Flow<Input, Output>(
        val fragmentFactory: FragmentFactory,
        private val coordinator: Coordinator<Input, Output>,
        private var input: Observable<Input>? = null,
        private var output: ((Output) -> Unit)? = null,
    ) : ViewModel() {

        private val disposables = CompositeDisposable()

        /**
         * Runs on every fragment creation, so the input subscription is remade each time; each
         * emission goes to onInput, and an error only prints its trace and ends that subscription.
         */
        fun onCreate(navigator: Navigator) {
            input?.let {
                it.subscribe({
                    coordinator.onInput(it)
                }, { throwable ->
                    throwable.printStackTrace()
                }).also { disposables.add(it) }
            }
            // Assigned before coordinator.onCreate so that method can already emit output and
            // navigate.
            coordinator.onOutput = output
            coordinator.navigator = navigator
            coordinator.onCreate()
        }

        fun onDestroy() {
            // clear rather than dispose keeps the container usable for the next onCreate.
            disposables.clear()
            coordinator.onOutput = null
            coordinator.navigator = null
            coordinator.onDestroy()
        }
    }

    interface Coordinator<Input, Output> {
        var onOutput: ((Output) -> Unit)?
        var navigator: Navigator?
        fun onInput(input: Input)
        fun onCreate()
        fun onDestroy()
    }

    open class FlowContainerFragment<Input, Output>(
        private val flowFactory: ViewModelProvider.Factory,
        @IdRes private val graphId: Int,
        @IdRes private val startDestination: Int? = null,
        private var initialArgs: Bundle? = null,
    ) : NavHostFragment() {

        /**
         * Scoped to this fragment, so the same Flow and coordinator survive configuration changes
         * while the fragment is recreated.
         */
        private val flow: Flow<Input, Output> by viewModels(
            factoryProducer = { flowFactory }
        )

        override fun onCreate(savedInstanceState: Bundle?) {
            // Must precede super.onCreate, which restores child fragments through this factory.
            childFragmentManager.fragmentFactory = flow.fragmentFactory
            super.onCreate(savedInstanceState)

            // A bundle stored under INITIAL_ARGS wins over the constructor bundle, and the result
            // becomes the start destination's arguments.
            val args = arguments?.getBundle(INITIAL_ARGS) ?: initialArgs

            val navController = navController
            navController.setGraph(
                navController.navInflater.inflate(graphId).apply {
                    startDestination?.let {
                        setStartDestination(it)
                    }
                },
                args
            )
            flow.onCreate(NavControllerNavigator(navController, requireContext()))
            // On recreation the restored back stack already contains the deep-link destination.
            if (savedInstanceState != null) return
            // Deep link: an explicit action with params takes precedence over a uri
            val navAction = arguments?.getInt(deepLinkAction)
            val navParams = arguments?.getBundle(deepLinkParams)
            if (navAction != null && navParams != null) {
                navController.navigate(navAction, navParams)
                return
            }
            val uri = arguments?.getString(deepLinkUri)
            uri?.let {
                navController.navigate(Uri.parse(it))
            }
        }

        override fun onDestroy() {
            // Detaches the coordinator before the nav host itself is torn down.
            flow.onDestroy()
            super.onDestroy()
        }

        /**
         * Keys read from this fragment's arguments bundle.
         */
        companion object {
            const val deepLinkUri = "uri"
            const val deepLinkAction = "action"
            const val deepLinkParams = "params"
            const val INITIAL_ARGS = "INITIAL_ARGS"
        }
    }

    interface Navigator {
        fun back()
        fun navigate(@IdRes actionId: Int)
        fun navigateSafe(@IdRes actionId: Int): Boolean
        fun navigate(@IdRes actionId: Int, args: Bundle?)
        fun navigateSafe(@IdRes actionId: Int, args: Bundle?): Boolean
        fun startActivity(intent: Intent)
    }

    interface Analytics {
        fun send(event: String, params: Map<String, String> = emptyMap())
    }
}
