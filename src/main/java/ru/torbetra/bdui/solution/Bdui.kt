/*
 * Creates one DI component per screen inside a ViewModelStore, caches it there and hands out its
 * repository. getRepo goes through getComponent. getComponent asks ViewModelProvider for a
 * BduiComponentHolder under a key built from the screen name, and builds the Dagger component only
 * when nothing is stored under that key yet. getComponentOrThrow reads the same key later, so
 * getComponent or getRepo must run first for that store and screen name.
 */
package ru.torbetra.bdui.solution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import ru.torbetra.bdui.di.BduiSolutionComponent
import ru.torbetra.bdui.di.DaggerBduiSolutionComponent
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies

object Bdui {

    private fun getComponent(
        config: BduiSolutionConfig,
        dependencies: BduiSolutionDependencies,
        composableDependencies: BduiComposableDependencies = BduiComposableDependencies.none,
        viewModelStore: ViewModelStore
    ): BduiSolutionComponent {
        // The key holds only the screen name, so a screen named "main" gets "bdui:main". A second
        // call with the same name and store returns the first component and ignores the other
        // arguments it was given.
        val key = vmKey(config)

        val factory = object : ViewModelProvider.Factory {
            // ViewModelProvider calls this only when nothing is stored under the key. It accepts
            // only BduiComponentHolder and fails fast for any other class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                require(modelClass == BduiComponentHolder::class.java) {
                    "Unknown ViewModel class: $modelClass"
                }

                val component = DaggerBduiSolutionComponent.factory()
                    .create(
                        config,
                        BduiCoreDependenciesImpl(dependencies.context.applicationContext),
                        dependencies,
                        composableDependencies
                    )

                @Suppress("UNCHECKED_CAST")
                return BduiComponentHolder(component) as T
            }
        }

        // Returns the holder already stored under the key, or builds one through the factory and
        // stores it, so the component is built at most once per key per store.
        val holder = ViewModelProvider(viewModelStore, factory)
            .get(key, BduiComponentHolder::class.java)

        return holder.component
    }

    internal fun getComponentOrThrow(
        viewModelStore: ViewModelStore,
        config: BduiSolutionConfig
    ): BduiSolutionComponent {
        val key = vmKey(config)

        // Only returns an already created component; never creates a new one.
        val throwingFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                // This runs only when no holder is stored under the key: either getComponent was
                // never called for this screen name and store, or the store has since been
                // cleared.
                throw IllegalStateException(
                    "BDUI component is missing for key=$key. " +
                            "Call Bdui.getComponent(...) / Bdui.getRepo(...) first for this ViewModelStore. " +
                            "Requested modelClass=${modelClass.simpleName}"
                )
            }
        }

        val holder = ViewModelProvider(viewModelStore, throwingFactory)
            .get(key, BduiComponentHolder::class.java)

        return holder.component
    }

    /**
     * Public entry point that builds or reuses the screen's component through getComponent and
     * returns its repository.
     */
    fun getRepo(
        config: BduiSolutionConfig,
        dependencies: BduiSolutionDependencies,
        composableDependencies: BduiComposableDependencies = BduiComposableDependencies.none,
        viewModelStore: ViewModelStore
    ): BduiRepo =
        getComponent(config, dependencies, composableDependencies, viewModelStore).repo

    private fun vmKey(config: BduiSolutionConfig) = "bdui:${config.screenName.value}"
}
