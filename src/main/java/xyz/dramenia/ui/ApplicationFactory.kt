/*
 * Dagger factory that builds a new LifecycleLauncherRegistry from the Application its provider
 * yields, each time get is called.
 */
package xyz.dramenia.ui

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ApplicationFactory(
    module: ThemeModule,
    app: Provider<Application>
) : Factory<LifecycleLauncherRegistry> {

    private val module: ThemeModule

    private val app: Provider<Application>

    override fun get(): LifecycleLauncherRegistry {
        // The Application is read from the provider only when get runs, not when the factory is
        // built.
        return Preconditions.checkNotNullFromProvides(LifecycleLauncherRegistry(app.get()))
    }

    init {
        this.module = module
        this.app = app
    }
}
